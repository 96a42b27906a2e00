/*
 * Collects an appeal against a parking order and hands it to the presenter, either as a new appeal
 * or as an edit of an existing one. The start overload that was used picks the mode. An order
 * number opens a blank form for that order. A DataAppealInfo makes initUI ask the presenter for
 * the full detail, which setAppealDetailData then writes into the form. Appeal types arrive
 * through setAppealTypeData and are chosen on a wheel that sets selectAppealType. On submit the
 * fields are validated in order and copied into appealInfo, and the success callback decides how
 * the screen closes.
 */
package com.dalnotec.parking.ui.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dalnotec.parking.R;
import com.dalnotec.parking.component.RxBus;
import com.dalnotec.parking.model.bean.DataAppealInfo;
import com.dalnotec.parking.model.bean.DataDictInfo;
import com.dalnotec.parking.ui.base.BaseActivity;
import com.dalnotec.parking.ui.mine.contract.CreateAppealContract;
import com.dalnotec.parking.ui.mine.presenter.CreateAppealPresenter;
import com.dalnotec.parking.util.CommonUtil;
import com.dalnotec.parking.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 生成申诉
 */
public class CreateAppealActivity extends BaseActivity<CreateAppealPresenter> implements
    CreateAppealContract.View {

  @BindView(R.id.etOrderNo) TextView etOrderNo;
  @BindView(R.id.tvAppealType) TextView tvAppealType;
  @BindView(R.id.etAppealDesc) EditText etAppealDesc;
  @BindView(R.id.nameValue) EditText nameValue;
  @BindView(R.id.mobileValue) EditText mobileValue;

  //保存申诉类型数据;申诉类型条目String数据
  List<DataDictInfo> appealTypeData;
  private List<String> appealTypeList = new ArrayList<>();

  /**
   * Extra keys read back in initUI; each start overload sets only one of them, so the other one
   * reads as null.
   */
  private static final String INTENT_APPEAL_INFO_KEY = "intent_appeal_info_key";
  private static final String INTENT_ORDER_NO_KEY = "inetnt_order_no_key";

  //申诉编辑中使用，传入已有申诉时进入编辑
  private DataAppealInfo appealInfo;
  private String orderNo;
  //选择的申诉类型id
  int selectAppealType = -1;

  public static void start(Context context, String orderNo) {
    Intent starter = new Intent(context, CreateAppealActivity.class);
    starter.putExtra(INTENT_ORDER_NO_KEY, orderNo);
    context.startActivity(starter);
  }

  public static void start(Context context, DataAppealInfo info) {
    Intent starter = new Intent(context, CreateAppealActivity.class);
    starter.putExtra(INTENT_APPEAL_INFO_KEY, info);
    context.startActivity(starter);
  }

  @Override protected void initInject() {
    getActivityComponent().inject(this);
  }

  @Override protected int getLayout() {
    return R.layout.activity_create_appeal;
  }

  @Override public void initUI() {
    super.initUI();
    setTitle("异常申诉");
    appealInfo = (DataAppealInfo) getIntent().getSerializableExtra(INTENT_APPEAL_INFO_KEY);
    orderNo = getIntent().getStringExtra(INTENT_ORDER_NO_KEY);
    // A blank appeal carries only the order number and no id, which later routes submission to
    // submitAppeal. A passed-in appeal keeps its id and is refreshed through getDetail, which
    // routes submission to editAppeal. In both branches appealInfo is non-null afterwards, so
    // onSubmitClick can write into it.
    if (appealInfo == null) {
      appealInfo = new DataAppealInfo();
      appealInfo.setAp_orderNo(orderNo);
      etOrderNo.setText(orderNo);
    } else {
      //如果是传递进来的数据，则请求详情更新数据
      mPresenter.getDetail(appealInfo.getAp_Id());
    }
  }

  @Override protected void initEventAndData() {
    mPresenter.queryAppealType();
  }

  /**
   * Rebuilds the name list in the same order as appealTypeData, so picker index i names
   * appealTypeData.get(i). Clearing first keeps a repeated query from doubling the entries.
   */
  @Override public void setAppealTypeData(List<DataDictInfo> appealTypeData) {
    this.appealTypeData = appealTypeData;
    appealTypeList.clear();
    for (DataDictInfo item : appealTypeData) {
      appealTypeList.add(item.getName());
    }
  }

  @Override public void requestOrderError() {

  }

  /**
   * Edit path: broadcasts the updated appealInfo on RxBus with code 17 before closing, whereas
   * successSubmit opens AppealListActivity instead of broadcasting.
   */
  @Override public void successEdit() {
    RxBus.get().send(17, appealInfo);
    ToastUtil.showMsg("提交成功");
    setResult(Activity.RESULT_OK);
    finish();
  }

  @Override public void successSubmit() {
    AppealListActivity.start(this);
    setResult(Activity.RESULT_OK);
    finish();
  }

  /**
   * Replaces the object held since initUI with the loaded one, so a later submit edits this copy
   * and its id. selectAppealType is seeded from it, so the type check passes without reopening the
   * picker.
   */
  @Override public void setAppealDetailData(DataAppealInfo appealInfo) {
    this.appealInfo = appealInfo;
    selectAppealType = appealInfo.getAp_appealType();
    etOrderNo.setText(appealInfo.getAp_orderNo());
    tvAppealType.setText(appealInfo.getAppealTypeTxt());
    etAppealDesc.setText(appealInfo.getAp_appealDesc());
    nameValue.setText(appealInfo.getAp_name());
    mobileValue.setText(appealInfo.getAp_mobile());
  }

  /**
   * One handler serves both the submit button and the appeal-type row, told apart by view id.
   */
  @OnClick({ R.id.btnSubmit, R.id.llAppealTypeInfo }) public void onSubmitClick(View view) {
    switch (view.getId()) {
      case R.id.btnSubmit:
        String orderNo = etOrderNo.getText().toString();
        String appealDesc = etAppealDesc.getText().toString();
        String name = nameValue.getText().toString();
        String mobile = mobileValue.getText().toString();
        // Checks run in this order and stop at the first failure, each with its own toast. A type
        // id of 0 counts as unchosen, the same as the initial -1.
        if (selectAppealType <= 0) {
          ToastUtil.showMsg("请选择申诉类型");
          return;
        }
        if (TextUtils.isEmpty(appealDesc)) {
          ToastUtil.showMsg("请填写申诉描述");
          return;
        }
        if(TextUtils.isEmpty(name)){
          ToastUtil.showMsg("请输入车主真实姓名");
          return;
        }
        if(!isChinese(name)){
          ToastUtil.showMsg("车主姓名有误，请输入中文姓名");
          return;
        }
        if(TextUtils.isEmpty(mobile)){
          ToastUtil.showMsg("请输入手机号");
          return;
        }
        // Unlike the earlier checks, this branch shows no toast of its own before returning.
        if(!CommonUtil.isCorrectPhone(mobile)){
          return;
        }
        appealInfo.setAp_appealType(selectAppealType);
        appealInfo.setAp_appealDesc(appealDesc);
        appealInfo.setAp_name(name);
        appealInfo.setAp_mobile(mobile);
        // A null or empty id means the appeal has not been saved yet, so it is created; otherwise
        // the existing one is updated.
        if (TextUtils.isEmpty(appealInfo.getAp_Id())) {
          mPresenter.submitAppeal(appealInfo);
        } else {
          mPresenter.editAppeal(appealInfo);
        }
        break;
      case R.id.llAppealTypeInfo:
        // When no type names are loaded yet, the tap shows a toast and retries the query instead
        // of opening an empty wheel.
        if (appealTypeList.isEmpty()) {
          ToastUtil.showMsg("申诉类型获取失败");
          mPresenter.queryAppealType();
          return;
        }
        OptionsPickerView appealTypeOptions =
            new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
              @Override
              public void onOptionsSelect(int options1, int options2, int options3, View view) {
                // Only the first column is used; options1 indexes both parallel lists that
                // setAppealTypeData fills.
                DataDictInfo dictInfo = appealTypeData.get(options1);
                selectAppealType = dictInfo.getId();
                tvAppealType.setText(appealTypeList.get(options1));
              }
            }).build();
        appealTypeOptions.setPicker(appealTypeList);
        appealTypeOptions.show();
        break;
      default:
        break;
    }
  }

  /**
   * String.matches needs the whole string to match, so every character must lie in U+4E00 to
   * U+9FA5. For example, a name containing a space or a Latin letter fails.
   */
  private boolean isChinese(String text){
    return text.matches("[\\u4e00-\\u9fa5]+");
  }

}
