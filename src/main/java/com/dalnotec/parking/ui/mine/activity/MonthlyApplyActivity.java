/*
 * Books a monthly card for the park and card passed in through start. initEventAndData reads that
 * detail from the intent, shows its park, card type, time window and price, and prefills the plate
 * from saved preferences. The plate can be replaced through the result from CarNoManagerActivity,
 * and the start date is set on a date wheel. Both land in fields that the submit checks read.
 * Submit validates plate, phone, name, months and date in that order and passes them to
 * submitApply; successSubmit then posts RxBus code 24 and closes.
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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dalnotec.parking.R;
import com.dalnotec.parking.component.RxBus;
import com.dalnotec.parking.model.bean.DataCarInfo;
import com.dalnotec.parking.model.bean.DataParkingPlaceInfo;
import com.dalnotec.parking.ui.base.BaseActivity;
import com.dalnotec.parking.ui.mine.contract.MonthlyApplyContract;
import com.dalnotec.parking.ui.mine.presenter.MonthlyApplyPresenter;
import com.dalnotec.parking.util.DateUtil;
import com.dalnotec.parking.util.PreferenceUtils;
import com.dalnotec.parking.util.TimeUtil;
import com.dalnotec.parking.util.ToastUtil;

import java.util.Date;

public class MonthlyApplyActivity extends BaseActivity<MonthlyApplyPresenter>
    implements MonthlyApplyContract.View {

  /**
   * Used both to pass the card detail in through start and to read the picked plate back in
   * onActivityResult.
   */
  private static final String INTENT_KEY_DETAIL = "intent_key_detail";

  @BindView(R.id.tvParkName) TextView tvParkName;
  @BindView(R.id.tvMonthlyType) TextView tvMonthlyType;
  @BindView(R.id.tvParkingTime) TextView tvParkingTime;
  @BindView(R.id.tvMoney) TextView tvMoney;
  @BindView(R.id.tvCarNo) TextView tvCarNo;
  @BindView(R.id.tvDeadLine) EditText tvDeadLine;
  @BindView(R.id.tvApplyTime) TextView tvApplyTime;
  @BindView(R.id.etPhone) EditText etPhone;
  @BindView(R.id.etName) EditText etName;

  //传递的车场详情 -- 月卡数据（该页选中的月卡数据，包含停车场、月卡的详情）
  private DataParkingPlaceInfo detailInfo;

  //车牌
  private String carNo;
  //预定月数
  private int deadLine;
  //预定时间
  private String applyTime;

  /**
   * Built on first use and reused afterwards, so the wheel keeps its last position between taps.
   */
  private TimePickerView applyTimePickerView;

  public static void start(Context context, DataParkingPlaceInfo info) {
    Intent starter = new Intent(context, MonthlyApplyActivity.class);
    starter.putExtra(INTENT_KEY_DETAIL, info);
    context.startActivity(starter);
  }

  @Override protected int getLayout() {
    return R.layout.activity_monthly_apply;
  }

  @Override protected void initInject() {
    getActivityComponent().inject(this);
  }

  @Override public void initUI() {
    super.initUI();
    setTitle("月卡预定");
  }

  @Override protected void initEventAndData() {
    // The screen must be opened with a non-null info extra, as start does, because every line
    // below dereferences detailInfo.
    detailInfo = (DataParkingPlaceInfo) getIntent().getSerializableExtra(INTENT_KEY_DETAIL);

    tvParkName.setText(detailInfo.getParkName());
    tvMonthlyType.setText(detailInfo.getMonthlyType());
    // Only the time of day of each end is shown: values in yyyy-MM-dd HH:mm:ss become HH:mm:ss.
    // For example, a window from 08:00:00 to 20:00:00 shows as "08:00:00至20:00:00".
    tvParkingTime.setText(
        TimeUtil.dateFormat(detailInfo.getTimeStart(), "yyyy-MM-dd HH:mm:ss", "HH:mm:ss")
            + "至" + TimeUtil.dateFormat(detailInfo.getTimeEnd(), "yyyy-MM-dd HH:mm:ss",
            "HH:mm:ss"));
    tvMoney.setText(getString(R.string.monthly_money_label, String.valueOf(detailInfo.getMoney())));

    //车牌号，读取已经保存的车牌
    String preCarNo = PreferenceUtils.getString("file_user_info",
        "user_info_car_no");
    // With no saved plate, carNo stays null and checkCarNo blocks submit until one is picked.
    if (!TextUtils.isEmpty(preCarNo)) {
      carNo = preCarNo;
      tvCarNo.setText(preCarNo);
    }
  }

  @Override public void requestOrderError() {

  }

  @Override public void successSubmit() {
    RxBus.get().send(24);
    ToastUtil.showMsg("预定成功");
    setResult(Activity.RESULT_OK);
    finish();
  }

  @OnClick({ R.id.llSelectCarNo, R.id.tvDeadLine, R.id.tvApplyTime, R.id.btnSubmitApply })
  public void onClickListener(View view) {
    switch (view.getId()) {
      case R.id.llSelectCarNo:
        // The true flag opens the plate list in pick mode; the chosen plate comes back through
        // onActivityResult with request code REQUEST_CODE_SELECT.
        CarNoManagerActivity.start(this, true);
        break;
      case R.id.tvApplyTime:
        initApplyTimePickerView();
        break;
      // Each check returns true when the input is bad and has already shown a toast, so true means
      // stop.
      case R.id.btnSubmitApply:
        //提交预定申请
        if (checkCarNo()) {
          return;
        }
        String phone = etPhone.getText().toString();
        if (checkPhone(phone)) {
          return;
        }
        String name = etName.getText().toString();
        if (checkName(name)) {
          return;
        }
        if (checkDeadLine()) {
          return;
        }
        if (checkApplyTime()) {
          return;
        }
        // deadLine here is the value checkDeadLine parsed just above, so that check must run
        // before this call.
        mPresenter.submitApply(String.valueOf(detailInfo.getMonthlyProId()), phone, name, deadLine,
            applyTime, carNo);
        break;
      default:
        break;
    }
  }

  private boolean checkPhone(String phone) {
    if (TextUtils.isEmpty(phone)) {
      ToastUtil.showMsg("请输入手机号");
      return true;
    }
    return false;
  }
  private boolean checkName(String name) {
    if (TextUtils.isEmpty(name)) {
      ToastUtil.showMsg("请输入车主真实姓名");
      return true;
    }
    return false;
  }

  private boolean checkCarNo() {
    if (TextUtils.isEmpty(carNo)) {
      ToastUtil.showMsg("请选择车牌号");
      return true;
    }
    return false;
  }

  /**
   * Besides validating, stores the parsed month count in deadLine; for example, "6" sets it to 6
   * and returns false.
   */
  private boolean checkDeadLine() {
    String text = tvDeadLine.getText().toString();
    if (TextUtils.isEmpty(text)) {
      ToastUtil.showMsg("请输入预定月数");
      return true;
    }
    // Input that is not a whole number, or too large for an int, gets the same message.
    try {
      deadLine = Integer.parseInt(text);
    } catch (NumberFormatException e) {
      ToastUtil.showMsg("请输入预定月数");
      return true;
    }
    return false;
  }

  private boolean checkApplyTime() {
    if (TextUtils.isEmpty(applyTime)) {
      ToastUtil.showMsg("请设置时间");
      return true;
    }
    return false;
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      // This is the plate-selection result; the plate is read under INTENT_KEY_DETAIL, so the
      // plate screen must return it with that key.
      case CarNoManagerActivity.REQUEST_CODE_SELECT:
        // A cancelled pick or a missing intent leaves the previous plate in place.
        if (resultCode == Activity.RESULT_OK && data != null) {
          //处理车牌的选择
          DataCarInfo carInfo =
              (DataCarInfo) data.getSerializableExtra(INTENT_KEY_DETAIL);
          carNo = carInfo.getCarNo();
          tvCarNo.setText(carNo);
        }
        break;
      default:
        break;
    }
  }

  private void initApplyTimePickerView() {
    if (applyTimePickerView == null) {
      applyTimePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
        @Override public void onTimeSelect(Date date, View v) {
          // Only the date part is kept, as yyyy-MM-dd. The same text goes to the label and to
          // applyTime, which checkApplyTime tests.
          String dateText = DateUtil.getDateString4Format(date, "yyyy-MM-dd");
          tvApplyTime.setText(dateText);
          applyTime = dateText;
        }
      }).setTitleText("选择时间").setLabel("年", "月", "日", null, null, null).build();
    }
    applyTimePickerView.show();
  }
}
