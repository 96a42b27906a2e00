/*
 * Confirms a finished payment for one order. start passes the order id, and initEventAndData asks
 * the presenter for that order's temporary data. When setTempOrderData, showParkingTimeText and
 * setDownTimeText are called back, they fill the park name, car number, parking time and countdown
 * text. The confirm button only closes the screen, and the error and payment-info callbacks have
 * empty bodies, so a failed request leaves the fields as the layout defines them.
 */
package com.dalnotec.parking.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotec.parking.R;
import com.dalnotec.parking.model.bean.DataOrderTemp;
import com.dalnotec.parking.model.bean.PayInfoBean;
import com.dalnotec.parking.ui.base.BaseActivity;
import com.dalnotec.parking.ui.waybill.contract.PayOrderContract;
import com.dalnotec.parking.ui.waybill.presenter.PayOrderPresenter;

/**
 * Payment success screen that loads the temporary order for one order id.
 */
public class PayOrderActivity extends BaseActivity<PayOrderPresenter> implements PayOrderContract.View {
    @BindView(R.id.tvPayableAmount)
    TextView tvPayableAmount;
    @BindView(R.id.tvParkName)
    TextView tvParkName;
    @BindView(R.id.tvCarNo)
    TextView tvCarNo;
    @BindView(R.id.tvParkingTime)
    TextView tvParkingTime;
    @BindView(R.id.tvSurplusTime)
    TextView tvSurplusTime;
    //当前订单id
    private String currentOrderId;
    /**
     * Private, unlike the detail screens' keys; only start writes it and initEventAndData reads
     * it.
     */
    private static final String INTENT_DETAIL_KEY = "intent_detail_key";

    //进入停车支付确认页面
    public static final void start(Context context,String orderId) {
        Intent starter = new Intent(context, PayOrderActivity.class);
        starter.putExtra(INTENT_DETAIL_KEY,orderId);
        context.startActivity(starter);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pay_order;
    }

    @Override
    public void initUI() {
        super.initUI();
        setTitle("付款成功");
    }

    @Override
    protected void initEventAndData() {
        // Null when the screen is launched without start, and that null is then passed to the
        // presenter.
        currentOrderId = this.getIntent().getStringExtra(INTENT_DETAIL_KEY);
        // Only the order id is passed in; the first three arguments are empty strings.
        mPresenter.getTempOrder("","","",currentOrderId);
    }

    /**
     * The binding attaches this through a debouncing listener, so taps that come too close
     * together reach it only once.
     */
    @OnClick({ R.id.btnConfirm })
    public void onClickView( View view){
        switch (view.getId()){
            case R.id.btnConfirm:
                finish();
                break;
        }
    }

    @Override
    public void setTempOrderData(DataOrderTemp data) {
        tvParkName.setText(data.getParkName());
        tvCarNo.setText(data.getCarNo());
        // Shows fixed success text rather than an amount taken from data.
        tvPayableAmount.setText("成功支付");
    }

    @Override
    public void setDownTimeText(String hours, String minutes, String seconds) {
        // Parts are joined with colons exactly as given, e.g. 01, 05, 09 shows 01:05:09, so any
        // zero padding must already be in the strings.
        tvSurplusTime.setText(hours + ":" + minutes + ":" + seconds);
    }

    @Override
    public void showParkingTimeText(String hours, String minutes, String seconds) {
        // Units are appended after each part, e.g. 1, 20, 5 shows 1小时20分钟5秒.
        tvParkingTime.setText(hours + "小时" + minutes + "分钟" + seconds + "秒");
    }

    @Override
    public void requestOrderError() {

    }

    @Override
    public void successGetPaymentInfo(PayInfoBean data) {

    }
}
