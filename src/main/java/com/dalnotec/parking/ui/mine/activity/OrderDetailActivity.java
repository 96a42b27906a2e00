/*
 * Shows one order's details, fetched by the presenter from the order id and type passed in the
 * start intent. The result arrives in showOrderDetailData, which fills each bound text view and
 * turns the type and state codes into names through their enums. The payment and aggregate-order
 * callbacks are empty on this screen.
 */
package com.dalnotec.parking.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.dalnotec.parking.R;
import com.dalnotec.parking.model.bean.DataAggOrderInfo;
import com.dalnotec.parking.model.bean.DataOrderTemp;
import com.dalnotec.parking.model.bean.OrderInfoBean;
import com.dalnotec.parking.model.bean.PayInfoBean;
import com.dalnotec.parking.model.enums.OrderState;
import com.dalnotec.parking.model.enums.OrderTypeEnum;
import com.dalnotec.parking.ui.base.BaseActivity;
import com.dalnotec.parking.ui.mine.contract.OrderDetailContract;
import com.dalnotec.parking.ui.mine.presenter.OrderDetailPresenter;

/**
 * 订单详情: 按订单id和类型从服务器获取
 */
public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailContract.View {

    private static final String INTENT_KEY_TYPE = "intent_key_type";
    private static final String INTENT_KEY_ORDER_ID = "intent_key_order_id";

    @BindView(R.id.tvCarNo)
    TextView tvCarNo;
    @BindView(R.id.tvOrderNo)
    TextView tvOrderNo;
    @BindView(R.id.tvOrderType)
    TextView tvOrderType;
    @BindView(R.id.tvParkCodeName)
    TextView tvParkCodeName;
    @BindView(R.id.tvEnterTime)
    TextView tvEnterTime;
    @BindView(R.id.tvExitTime)
    TextView tvExitTime;
    @BindView(R.id.tvPayStatus)
    TextView tvPayStatus;
    @BindView(R.id.tvPayAmount)
    TextView tvPayAmount;

    /**
     * The order id and the type code travel as intent extras and are read back in
     * initEventAndData.
     */
    public static void start(Context context, int type, String orderId) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra(INTENT_KEY_TYPE, type);
        intent.putExtra(INTENT_KEY_ORDER_ID, orderId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initUI() {
        super.initUI();
        setTitle("订单详情");
    }

    @Override
    protected void initEventAndData() {
        // A missing type extra becomes 0 and a missing id becomes null; both are passed to the
        // presenter as they are.
        mPresenter.getOrderDetail(getIntent().getStringExtra(INTENT_KEY_ORDER_ID), getIntent().getIntExtra(INTENT_KEY_TYPE, 0));
    }

    @Override
    public void showOrderDetailData(OrderInfoBean dataInfo) {
        tvCarNo.setText(dataInfo.getCarNo());
        tvOrderNo.setText(dataInfo.getOrderNo());
        // The order type and order state are stored as codes, and OrderTypeEnum and OrderState map
        // them to display names.
        tvOrderType.setText(OrderTypeEnum.getNameByCode(dataInfo.getOrderType()));
        tvParkCodeName.setText(dataInfo.getParkCodeName());
        tvEnterTime.setText(dataInfo.getEnterTime());
        tvExitTime.setText(dataInfo.getExitTime());
        tvPayStatus.setText(OrderState.getNameByCode(dataInfo.getOrderState()));
        // Prefixes the amount with the yuan sign, e.g. an amount of 8 is shown as ¥8.
        tvPayAmount.setText("¥" + dataInfo.getAmount());
    }

    /**
     * This callback and the next three are part of the contract but do nothing here.
     */
    @Override
    public void successAggPrePay(DataOrderTemp aggPrePayData) {
    }

    @Override
    public void setPaymentInfoData(int paymentType, PayInfoBean payInfoBean) {
    }

    @Override
    public void showAggOrderInfoData(DataAggOrderInfo data) {
    }

    @Override
    public void requestOrderError() {
    }
}
