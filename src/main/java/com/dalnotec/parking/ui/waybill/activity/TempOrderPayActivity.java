/*
 * Shows a temporary parking order fetched by id through the presenter, lets the user pay it
 * through one of two payment services, and opens a success screen once payment completes.
 * initEventAndData reads the order id from the launch intent and asks the presenter for the order,
 * which answers through setTempOrderData, setDownTimeText or requestOrderError. Tapping pay
 * records the chosen channel in payType and requests payment info, which successGetPaymentInfo
 * hands to the matching service. currentOrderId is shared by pull-to-refresh, the retry dialog and
 * the returned activity result, so every reload targets the latest order. An order in state
 * STATE_ZFWLC whose free-leave window is still open goes to PayOrderActivity instead of being
 * shown.
 */
package com.dalnotec.parking.ui.waybill.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotec.parking.R;
import com.dalnotec.parking.model.bean.DataOrderTemp;
import com.dalnotec.parking.model.bean.PayInfoBean;
import com.dalnotec.parking.model.enums.OrderState;
import com.dalnotec.parking.service.AliPayService;
import com.dalnotec.parking.service.WeixinPayService;
import com.dalnotec.parking.ui.base.BaseActivity;
import com.dalnotec.parking.ui.dialog.AlertDialog;
import com.dalnotec.parking.ui.dialog.RuleDialog;
import com.dalnotec.parking.ui.home.activity.CarNoPayActivity;
import com.dalnotec.parking.ui.home.activity.PaySuccessActivity;
import com.dalnotec.parking.ui.mine.activity.PayOrderActivity;
import com.dalnotec.parking.ui.waybill.contract.TempOrderPayContract;
import com.dalnotec.parking.ui.waybill.presenter.TempOrderPayPresenter;
import com.dalnotec.parking.util.DateUtil;
import com.dalnotec.parking.util.TimeUtil;
import com.dalnotec.parking.util.status.AndroidSystemViewUtil;
import com.dalnotec.parking.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Calendar;
import java.util.Date;

/**
 * @description 临停支付
 */
public class TempOrderPayActivity extends BaseActivity<TempOrderPayPresenter> implements TempOrderPayContract.View, AliPayService.PayCallback, OnRefreshListener {

    //倒计时 时
    @BindView(R.id.tvCountDownHour)
    TextView tvCountDownHour;
    //倒计时 分
    @BindView(R.id.tvCountDownMinute)
    TextView tvCountDownMinute;
    //倒计时 秒
    @BindView(R.id.tvCountDownSecond)
    TextView tvCountDownSecond;
    //停车场名称
    @BindView(R.id.tvParkName)
    TextView tvParkName;
    //免出场时间
    @BindView(R.id.tvFreeLeave)
    TextView tvFreeLeave;
    //入场时间
    @BindView(R.id.tvEnterParkTime)
    TextView tvEnterParkTime;
    //车牌号
    @BindView(R.id.tvCarNo)
    TextView tvCarNo;
    //费用
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    //已收款
    @BindView(R.id.tvReceiveExpense)
    TextView tvReceiveExpense;
    //可抵扣额度
    @BindView(R.id.tvDeduction)
    TextView tvDeduction;
    @BindView(R.id.rgpPayType)
    RadioGroup rgpPayType;

    @BindView(R.id.srl_content)
    SmartRefreshLayout refreshLayout;

    /**
     * Last order received from the presenter; null until the first load, and the pay and rules
     * clicks do nothing while it is null.
     */
    private DataOrderTemp orderTemp;

    /**
     * Intent extra holding the order id; start writes it and initEventAndData reads it.
     */
    private static final String INTENT_DETAIL_KEY = "intent_detail_key";

    private WeixinPayService wxPayService;

    private AliPayService aliPayService;

    /**
     * Order id used by every reload; starts as the launch extra and is replaced when
     * onActivityResult receives a different order.
     */
    private String currentOrderId;

    /**
     * Channel chosen at the last pay tap, 2 when rbnAliPay is checked and otherwise 1;
     * successGetPaymentInfo reads it later.
     */
    private int payType;

    /**
     * Kept so that showing a new retry dialog first dismisses the previous one instead of stacking
     * them.
     */
    private AlertDialog getErrorOrderDialog;

    /**
     * The id is passed to the presenter unchanged, so any string is accepted here.
     */
    public static final void start(Context context, String orderId) {
        Intent intent = new Intent(context, TempOrderPayActivity.class);
        intent.putExtra(INTENT_DETAIL_KEY, orderId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_temp_order_pay;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initUI() {
        super.initUI();
        AndroidSystemViewUtil.setStatusBarColor(this, R.color.colorPrimary);
        setTitle("临停缴费");
        refreshLayout.setOnRefreshListener(this);
        // Both payment services are created here, before initEventAndData can load an order and
        // enable a payment.
        wxPayService = new WeixinPayService(this);
        aliPayService = new AliPayService(this);
        // Static setter, so the creator is registered on the SmartRefreshLayout class rather than
        // on refreshLayout alone.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.colorPrimary, R.color.colorPrimary);//全局设置主题颜色
                return new ClassicsHeader(context).setPrimaryColor(getResources().getColor(R.color.colorPrimary));//指定为经典Header
            }
        });
    }

    @Override
    protected void initEventAndData() {
        currentOrderId = getIntent().getStringExtra(INTENT_DETAIL_KEY);
        // The first three presenter arguments are passed empty and only the order id identifies
        // the order; every reload in this class uses the same shape.
        mPresenter.getTempOrder("", "","",currentOrderId);
    }

    @Override
    public void showParkingTimeText(String hour, String minute, String second) {

    }

    @Override
    public void setTempOrderData(DataOrderTemp orderTemp) {
        // Stops the pull-to-refresh spinner; the null check covers a callback arriving after
        // unbind has cleared the view fields.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        this.orderTemp = orderTemp;
        //已支付且仍在免费离场时间内，直接进入支付订单页面
        if (orderTemp.getTempOrderState() == OrderState.STATE_ZFWLC.getCode() && !checkDepartureTimeTimeout(orderTemp)) {
            PayOrderActivity.start(this, orderTemp.getTempOrderID());
            finish();
            return;
        }
        // A positive deduction is shown with a leading minus, so 5 appears as a discount, while 0
        // is shown without one.
        if (orderTemp.getDeduction() > 0) {
            tvDeduction.setText("-¥" + orderTemp.getDeduction());
        }else{
            tvDeduction.setText("¥" + orderTemp.getDeduction());
        }
        tvParkName.setText(orderTemp.getParkName());
        tvCarNo.setText(orderTemp.getCarNo());
        tvFreeLeave.setText(getString(R.string.temp_order_free_leave_label, orderTemp.getFreeLeave()));
        // Entry time arrives as compact yyyyMMddHHmmss text and is reformatted with separators for
        // display.
        tvEnterParkTime.setText(getString(R.string.enter_time_label, TimeUtil.dateFormat(orderTemp.getEnterParkTime(), "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss")));
        tvPrice.setText("¥" + orderTemp.getPrice());
        tvReceiveExpense.setText("¥" + orderTemp.getReceiveExpense());
    }

    /**
     * The presenter supplies already formatted parts; this view only writes them into the three
     * labels.
     */
    @Override
    public void setDownTimeText(String hour, String minute, String second) {
        tvCountDownHour.setText(hour);
        tvCountDownMinute.setText(minute);
        tvCountDownSecond.setText(second);
    }

    /**
     * Channel 2 goes to aliPayService with this activity as its callback; any other value passes
     * the nested list data to wxPayService.
     */
    @Override
    public void successGetPaymentInfo(PayInfoBean bean) {
        // The channel is the one chosen when pay was tapped, so changing the selection while the
        // request is in flight does not switch which SDK is used.
        if (payType == 2) {
            aliPayService.pay(this, bean);
        } else {
            wxPayService.pay(bean.getList().getData());
        }
    }

    /**
     * One handler serves all three bound views; the binding class wraps each in a debouncing
     * listener.
     */
    @OnClick({R.id.tvCarNo, R.id.btnPayment, R.id.tvReceiveExpense})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnPayment:
                if (orderTemp == null) {
                    break;
                }
                // Any selection other than rbnAliPay, including none checked, maps to type 1.
                int type = 1;
                if (rgpPayType.getCheckedRadioButtonId() == R.id.rbnAliPay) {
                    type = 2;
                }
                payType = type;
                // Order type and version are forwarded unchanged alongside the channel.
                mPresenter.getPaymentInfo(orderTemp.getTempOrderID(), type,orderTemp.getOrderType(),orderTemp.getTempOrderVersion());
                break;
            case R.id.tvCarNo:
                CarNoPayActivity.start(TempOrderPayActivity.this, true);
                break;
            case R.id.tvReceiveExpense:
                // The rules dialog opens only once an order with non-empty rules has loaded.
                if (orderTemp != null && !TextUtils.isEmpty(orderTemp.getRules())) {
                    RuleDialog ruleDialog = new RuleDialog(this);
                    ruleDialog.setContent(orderTemp.getRules());
                    ruleDialog.setRuleTitle("收费规则");
                    ruleDialog.dismiss();
                    ruleDialog.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Event codes are matched as raw numbers: 22 takes the same success path as successful(), and
     * 15 offers the reload dialog.
     */
    @Override
    public void onEventAccept(int eventCode, Object data) {
        super.onEventAccept(eventCode, data);
        if (eventCode == 23 && data != null) {

        } else if (eventCode == 22) {
            PaySuccessActivity.start(TempOrderPayActivity.this);
            setResult(Activity.RESULT_OK);
            finish();
        } else if (eventCode == 15) {
            showGetOrderErrorDialog();
        }
    }

    /**
     * Success callback from aliPayService; setResult(RESULT_OK) lets a caller that started this
     * screen for a result see the payment went through.
     */
    @Override
    public void successful() {
        PaySuccessActivity.start(TempOrderPayActivity.this);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void error() {
        ToastUtil.showMsg("支付失败");
    }

    @Override
    public void cancel() {

    }

    /**
     * Request code 1 with RESULT_OK and data reloads the order read from extra
     * intent_ordertemp_key and makes it current; RESULT_OK without data closes this screen, and
     * other results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        DataOrderTemp tempOrder = (DataOrderTemp) data.getSerializableExtra("intent_ordertemp_key");
                        currentOrderId = tempOrder.getTempOrderID();
                        mPresenter.getTempOrder("", "","",tempOrder.getTempOrderID());
                    } else {
                        finish();
                    }
                }
                break;
        }
    }

    /**
     * Reloads currentOrderId; setTempOrderData stops the spinner when the order arrives.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.getTempOrder("", "","",currentOrderId);
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
    }

    /**
     * Only one retry dialog exists at a time, and outside touches are disabled so the user must
     * choose retry or leave.
     */
    private void showGetOrderErrorDialog() {
        if (getErrorOrderDialog != null) {
            getErrorOrderDialog.dismiss();
        }
        getErrorOrderDialog = new AlertDialog(this);
        getErrorOrderDialog.setTextView("获取订单失败，是否重新获取？");
        getErrorOrderDialog.setCanceledOnTouchOutside(false);
        getErrorOrderDialog.setSureButton("确定", (dialog, which) -> {
            dialog.dismiss();
            // Retry only runs when an order id is known; otherwise confirming just closes the
            // dialog.
            if (!TextUtils.isEmpty(currentOrderId)) {
                mPresenter.getTempOrder("", "","",currentOrderId);
            }
        });
        getErrorOrderDialog.setCancelButton("取消", (dialog, which) -> {
            finish();
            dialog.dismiss();
        });
        getErrorOrderDialog.dismiss();
        getErrorOrderDialog.show();
    }

    @Override
    public void requestOrderError() {
        showGetOrderErrorDialog();
    }

    /**
     * 检查支付后是否已超过免费离场时间
     *
     * @param temporder 临停订单
     * @return true :已超时（或订单不是支付未离场状态）
     */
    private boolean checkDepartureTimeTimeout(DataOrderTemp temporder) {
        // Any other state counts as timed out, so the caller's redirect never fires for it.
        if (temporder.getTempOrderState() != OrderState.STATE_ZFWLC.getCode()) {
            return true;
        }
        // The deadline is pay time plus freeLeave minutes; paid at 10:00 with freeLeave 15 gives
        // 10:15, and a check at 10:14 returns false.
        Date payDate = DateUtil.formatString2Date(temporder.getPayTime(), "yyyyMMddHHmmss");
        Calendar c = Calendar.getInstance();
        c.setTime(payDate);
        c.add(Calendar.MINUTE, temporder.getFreeLeave());
        Date curDate = Calendar.getInstance().getTime();
        // Both times are cut to whole seconds before subtracting, so a difference of exactly zero
        // counts as timed out.
        long diff = (int) (c.getTimeInMillis() / 1000 - curDate.getTime() / 1000);
        return diff > 0 ? false : true;
    }
}
