/*
 * Screen for paying off an aggregate order. start passes the aggregate order ID, initUI creates
 * the WeChat and Alipay services, initEventAndData asks the presenter for the order, and
 * showAggOrderInfoData fills the fields. Tapping pay asks the presenter for a pre-pay record, then
 * for payment info for the chosen method, which goes to the matching pay service. A WeChat success
 * arrives as bus event 22 and, like any call to successful, opens the pay-success screen and
 * closes this one.
 */
package com.dalnotec.parking.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotec.parking.R;
import com.dalnotec.parking.model.bean.DataAggOrderInfo;
import com.dalnotec.parking.model.bean.DataOrderTemp;
import com.dalnotec.parking.model.bean.OrderInfoBean;
import com.dalnotec.parking.model.bean.PayInfoBean;
import com.dalnotec.parking.model.enums.OrderTypeEnum;
import com.dalnotec.parking.service.AliPayService;
import com.dalnotec.parking.service.WeixinPayService;
import com.dalnotec.parking.ui.base.BaseActivity;
import com.dalnotec.parking.ui.mine.contract.OrderDetailContract;
import com.dalnotec.parking.ui.mine.presenter.OrderDetailPresenter;
import com.dalnotec.parking.util.ToastUtil;
import com.dalnotec.parking.ui.home.activity.PaySuccessActivity;

/**
 * 总订单详情补交
 */

public class AggOrderDetailActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailContract.View, AliPayService.PayCallback {

    private static String INTENT_AGG_ORDER_ID_KEY = "intent_agg_order_id_key";

    @BindView(R.id.carNoTxt)
    TextView carNoTxt;
    @BindView(R.id.orderNoTxt)
    TextView orderNoTxt;
    @BindView(R.id.statusTxt)
    TextView statusTxt;
    @BindView(R.id.arrearsOrderCountTxt)
    TextView arrearsOrderCountTxt;
    @BindView(R.id.payAmountTxt)
    TextView payAmountTxt;
    @BindView(R.id.rgpPayType)
    RadioGroup rgpPayType;
    @BindView(R.id.btnPayment)
    Button btnPayment;


    private String aggOrderId;
    private DataAggOrderInfo aggOrderInfo;

    private WeixinPayService weixinPayService;
    private AliPayService aliPayService;

    public static void start(Context context, String aggOrderId) {
        Intent intent = new Intent(context, AggOrderDetailActivity.class);
        intent.putExtra(INTENT_AGG_ORDER_ID_KEY, aggOrderId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_agg_order_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initUI() {
        super.initUI();
        setTitle("费用补缴");

        // Both services are built here, before any payment info can arrive in setPaymentInfoData.
        weixinPayService = new WeixinPayService(this);
        aliPayService = new AliPayService(this);

    }

    @Override
    protected void initEventAndData() {
        aggOrderId = getIntent().getStringExtra(INTENT_AGG_ORDER_ID_KEY);
        // The ID is passed to the presenter as read, even if the extra is missing.
        mPresenter.getAggOrderInfo(aggOrderId);
    }

    @Override
    public void showAggOrderInfoData(DataAggOrderInfo data) {
        // This is kept for the click handlers, which do nothing until the data has loaded.
        aggOrderInfo = data;
        carNoTxt.setText(data.getCarNo());
        orderNoTxt.setText(data.getOrderNo());

        // status 2: paid
        statusTxt.setText(data.getStatus() == 2 ? "已支付" : "待支付");

        arrearsOrderCountTxt.setText(String.valueOf(data.getArrearsOrderCount()));
        // The amount is shown with a currency-sign prefix, so a payAmount of 12.5 shows as ¥12.5.
        payAmountTxt.setText("¥" + data.getPayAmount());

        // A paid order hides the pay-type choice and the pay button, leaving only the details.
        if (data.getStatus() == 2) {
            rgpPayType.setVisibility(View.GONE);
            btnPayment.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.btnPayment, R.id.arrearsOrderInfoView})
    public void onPaymentClick(View view) {
        if (aggOrderInfo == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.arrearsOrderInfoView:
                 // Opens the arrears order list with the loaded aggregate info.
                 ArrearsOrderListActivity.start(this,aggOrderInfo);
                break;
            case R.id.btnPayment:
                // Payment starts with the pre-pay request; successAggPrePay continues once it
                // succeeds.
                mPresenter.getAggPrePay(aggOrderInfo.getId());
                break;
        }

    }

    @Override
    public void showOrderDetailData(OrderInfoBean orderInfoBean) {

    }


    @Override
    public void successful() {
        // Opens the success screen and finishes this one, so going back does not return to the
        // paid order.
        PaySuccessActivity.start(this);
        finish();
    }

    @Override
    public void successAggPrePay(DataOrderTemp orderTemp) {
        // pay type: 1 = WeChat, 2 = Alipay
        int payType = rgpPayType.getCheckedRadioButtonId() == R.id.rbnWechatPay ? 1 : 2;
        // The payment info request carries the pay type chosen at the moment the pre-pay succeeds.
        mPresenter.getPaymentInfo(orderTemp.getOrderId(), payType, OrderTypeEnum.TYPE_AGG.getCode());
    }

    @Override
    public void setPaymentInfoData(int payType, PayInfoBean payInfoBean) {
        // The payType passed back decides the service: 1 goes to WeChat with the list's data,
        // anything else goes to Alipay with this activity and the whole bean.
        if (payType == 1) {
            weixinPayService.pay(payInfoBean.getList().getData());
        } else {
            aliPayService.pay(this, payInfoBean);
        }
    }


    @Override
    public void cancel() {

    }

    @Override
    public void error() {
        // Only a failure is reported; cancel leaves the screen unchanged.
        ToastUtil.showMsg("支付失败");
    }

    @Override
    public void requestOrderError() {

    }

    @Override
    public void onEventAccept(int msgType, Object obj) {
        // The base handling runs first, then code 22 leads to successful.
        super.onEventAccept(msgType, obj);
        // 22: 微信支付成功
        if (msgType == 22) {
            successful();
        }
    }
}
