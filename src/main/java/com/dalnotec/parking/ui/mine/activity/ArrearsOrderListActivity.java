/*
 * Lists the arrears orders grouped under one aggregate order, shows its total, and pays the whole
 * group by WeChat Pay or Alipay. The aggregate order arrives as an intent extra. Its id drives the
 * list query on start and on pull-to-refresh, and the presenter answers with
 * setArrearsOrderListData or showEmptyPage. Payment runs as a chain: the button asks for a prepay,
 * successAggPrePay requests payment info for the chosen mode, and setPaymentInfoData hands that
 * info to the matching pay service. Alipay reports back through the PayCallback methods, and
 * WeChat through an event that closes the screen.
 */
package com.dalnotec.parking.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotec.parking.R;
import com.dalnotec.parking.model.bean.DataAggOrderInfo;
import com.dalnotec.parking.model.bean.DataArrearsOrderInfo;
import com.dalnotec.parking.model.bean.DataOrderTemp;
import com.dalnotec.parking.model.bean.PayInfoBean;
import com.dalnotec.parking.model.enums.OrderTypeEnum;
import com.dalnotec.parking.service.AliPayService;
import com.dalnotec.parking.service.WeixinPayService;
import com.dalnotec.parking.ui.base.BaseActivity;
import com.dalnotec.parking.ui.mine.adapter.ArrearsOrderListAdapter;
import com.dalnotec.parking.ui.mine.contract.ArrearsOrderListContract;
import com.dalnotec.parking.ui.mine.presenter.ArrearsOrderListPresenter;
import com.dalnotec.parking.util.ToastUtil;
import com.dalnotec.parking.ui.home.activity.PaySuccessActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ArrearsOrderListActivity extends BaseActivity<ArrearsOrderListPresenter>
    implements ArrearsOrderListContract.View, AliPayService.PayCallback, OnRefreshListener {
  /**
   * start and initUI must use this same key for the extra.
   */
  private static String INTENT_AGG_ORDER_INFO_KEY = "intent_agg_order_id_key";

  @BindView(R.id.srl_content)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.rcv_content)
  RecyclerView rcvContent;
  @BindView(R.id.layout_no_data)
  View layoutNoData;
  @BindView(R.id.tvPayAmount)
  TextView tvPayAmount;
  @BindView(R.id.rlTotalInfoView)
  RelativeLayout rlTotalInfoView;

  private ArrearsOrderListAdapter orderListAdapter;
  private DataAggOrderInfo aggOrderInfo;

  private WeixinPayService weixinPayService;
  private AliPayService aliPayService;
  private View footerView;
  /**
   * Found in the inflated footer rather than bound, since it is not part of the activity layout.
   */
  private RadioGroup rgpPayType;

  /**
   * The whole DataAggOrderInfo travels as a Serializable extra.
   */
  public static void start(Context context,DataAggOrderInfo dataAggOrderInfo) {
    Intent intent = new Intent(context, ArrearsOrderListActivity.class);
    intent.putExtra(INTENT_AGG_ORDER_INFO_KEY, dataAggOrderInfo);

    context.startActivity(intent);
  }

  @Override
  protected void initInject() {
    getActivityComponent().inject(this);
  }

  @Override
  public void initUI() {
    super.initUI();
    setTitle("欠费订单");
    aggOrderInfo = (DataAggOrderInfo) getIntent().getSerializableExtra(INTENT_AGG_ORDER_INFO_KEY);
    weixinPayService = new WeixinPayService(this);
    aliPayService = new AliPayService(this);
    rcvContent.setLayoutManager(new LinearLayoutManager(this));
    rcvContent.setHasFixedSize(true);
    rcvContent.setNestedScrollingEnabled(false);
    orderListAdapter = new ArrearsOrderListAdapter(this,rcvContent);
    orderListAdapter.setOnOrderItemClickListener(onOrderItemClickListener);
    // Seeds the adapter with an empty list so that it holds data before the first query returns.
    orderListAdapter.setData(new ArrayList<>());
    // The RecyclerView gets the header-and-footer wrapper, so the footer added in initFooterView
    // shows beneath the order rows.
    rcvContent.setAdapter(orderListAdapter.getHeaderAndFooterAdapter());
    refreshLayout.setOnRefreshListener(this);
    // This must run before the status check below, because rgpPayType is only assigned inside
    // initFooterView.
    initFooterView();

    if(aggOrderInfo!=null){
      // The amount is shown as String.valueOf gives it, with no currency formatting.
      tvPayAmount.setText(String.valueOf(aggOrderInfo.getPayAmount()));

      if(aggOrderInfo.getStatus()==2){//已缴费的
        rgpPayType.setVisibility(View.GONE);
        rlTotalInfoView.setVisibility(View.GONE);
      }
    }
  }

  @Override
  protected void initEventAndData() {

    // This is the first load; onRefresh repeats the same query for the same aggregate id.
    mPresenter.queryArrearsOrderList(aggOrderInfo.getId());
  }

  private void initFooterView() {
    // Inflated with no parent, then handed to the adapter, which places it after the rows.
    footerView = LayoutInflater.from(this).inflate(R.layout.include_payment_type,null);
    rgpPayType = footerView.findViewById(R.id.rgpPayType);
    orderListAdapter.addFooterView(footerView);
  }

  private ArrearsOrderListAdapter.OnOrderItemClickListener onOrderItemClickListener
      = dataOrderInfo -> OrderDetailActivity.start(this, aggOrderInfo.getStatus(),dataOrderInfo.getOrderInfoId());


  @Override
  protected int getLayout() {
    return R.layout.activity_arrears_order_list;
  }

  @Override
  public void requestOrderError() {

  }

  @Override
  public void setArrearsOrderListData(List<DataArrearsOrderInfo> list) {
    // Showing data reverses showEmptyPage: the list becomes visible and the no-data layout is
    // hidden.
    rcvContent.setVisibility(View.VISIBLE);
    layoutNoData.setVisibility(View.GONE);
    orderListAdapter.setData(list);
    orderListAdapter.notifyDataSetChanged();
  }

  @Override
  public void stopRefreshLayoutAnim() {
    if (refreshLayout == null) {
      return;
    }
    // Both animations are ended, so either a refresh or a load-more in progress stops.
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore();
  }

  @Override
  public void showEmptyPage() {
    if(orderListAdapter!=null){
      // Clears the adapter's list in place before switching to the no-data layout.
      orderListAdapter.getData().clear();
      orderListAdapter.notifyDataSetChanged();
    }

    rcvContent.setVisibility(View.GONE);
    layoutNoData.setVisibility(View.VISIBLE);
  }

  @Override
  public void enableLoadMore(boolean enable) {
    refreshLayout.setEnableLoadMore(enable);
  }

  @Override
  public void successAggPrePay(DataOrderTemp orderTemp) {
    // payment mode: 1 = WeChat Pay, 2 = Alipay
    int paymentMode;
    // Any selection other than the WeChat button, including none at all (getCheckedRadioButtonId
    // then returns -1), maps to mode 2.
    if (rgpPayType.getCheckedRadioButtonId() == R.id.rbnWechatPay) {
      paymentMode = 1;
    } else {
      paymentMode = 2;
    }
    // The order id comes from the prepay result, not from aggOrderInfo, and the TYPE_AGG code
    // marks the request as an aggregate payment.
    mPresenter.getPaymentInfo(orderTemp.getOrderId(), paymentMode, OrderTypeEnum.TYPE_AGG.getCode());
  }

  @Override
  public void setPaymentInfoData(int paymentMode, PayInfoBean infoBean) {
    // The mode passed back by the presenter picks the path: mode 1 pays with the Wechat data
    // nested in the bean, and any other mode passes the whole bean to Alipay with this activity as
    // the callback.
    if(paymentMode == 1){
      PayInfoBean.Wechat detailInfo = infoBean.getList().getData();
      weixinPayService.pay(detailInfo);
    }else{
      aliPayService.pay(this,infoBean);
    }
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    mPresenter.queryArrearsOrderList(aggOrderInfo.getId());
  }

  @Override
  public void error() {
    // Alipay failure only shows a toast and leaves the screen open for a retry.
    ToastUtil.showMsg("支付失败");
  }

  @Override
  public void successful() {
    // The success page is opened before finish, so Back does not return to this list.
    PaySuccessActivity.start(this);
    finish();
  }

  @Override
  public void cancel() {

  }

  @Override
  public void onEventAccept(int eventCode, Object data) {
    // Base event handling runs first, before this screen reacts.
    super.onEventAccept(eventCode, data);
    // 22: 微信支付成功; 费用补缴 beneath shows the success page.
    if (eventCode == 22) {
      finish();
    }
  }

  @OnClick({R.id.btnPayment})
  public void onPaymentClick(View v) {
    // Only btnPayment is routed here by the binding, so this is the only case.
    switch (v.getId()) {
      case R.id.btnPayment:
        // Starts the payment chain; the prepay result arrives in successAggPrePay.
        mPresenter.getAggPrePay(aggOrderInfo.getId());
        break;
    }
  }
}
