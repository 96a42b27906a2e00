/*
 * Loads a temporary parking order, drives the view's time displays from it, and requests payment
 * info for an order. On each order result it first stops counters left from the previous load and
 * hands the data to the view. It then picks by order state: a fixed exit-minus-entry duration, a
 * live elapsed count from a one-second Timer whose ticks reach the view through a Handler, or a
 * one-off elapsed time plus a CountDownTimer to the end of the free-leave window. detachView stops
 * all counters.
 */
package com.dalnotec.parking.ui.waybill.presenter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.dalnotec.parking.BuildConfig;
import com.dalnotec.parking.model.DataManager;
import com.dalnotec.parking.model.bean.DataOrderTemp;
import com.dalnotec.parking.model.bean.OrderTempDetailBean;
import com.dalnotec.parking.model.bean.PayInfoBean;
import com.dalnotec.parking.model.enums.OrderState;
import com.dalnotec.parking.ui.base.RxPresenter;
import com.dalnotec.parking.ui.waybill.contract.PayOrderContract;
import com.dalnotec.parking.util.DateUtil;
import com.dalnotec.parking.util.PreferenceUtils;
import com.dalnotec.parking.widget.rx.CommonSubscriber;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * 账单详情
 */
public class PayOrderPresenter extends RxPresenter<PayOrderContract.View> implements PayOrderContract.Presenter {
    /**
     * Source of the order and payment requests; set once by the injected constructor.
     */
    private DataManager mDataManager;

    /**
     * mTimer and timerTask exist only while a live elapsed count runs; stopTimers cancels and
     * clears both.
     */
    private Timer mTimer;
    private MyTimerTask timerTask;
    /**
     * Parsed again on every load; every elapsed-time figure subtracts it.
     */
    Date enterParkDate;//入场时间
    /**
     * End point of the elapsed count: the exit time for one state, or replaced by the current time
     * on each timer tick.
     */
    Date startParkDate;//初始化的时间、
    /**
     * Elapsed seconds, written both by onNext and by the timer task on the Timer thread.
     */
    private int time;
    /**
     * Once true, the timer task swaps startParkDate for the current time on every tick.
     */
    private boolean isNowDateTime;
    private CountDownTimer countDownTimer;
    /**
     * Seconds left in the free-leave window, rewritten on each countdown tick.
     */
    private int downTime;

    @Inject
    PayOrderPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getTempOrder(String carNo, String parkCode, String channelLocal, String orderId) {

        // Only one lookup key is sent, tried in order: car number, then park code with channel
        // (both needed), then order id. For example an empty carNo, a parkCode without
        // channelLocal and a set orderId sends OrderID; if all are empty only userId goes out.
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(carNo)) {
            params.put("carNo", carNo);
        } else if (!TextUtils.isEmpty(parkCode) && !TextUtils.isEmpty(channelLocal)) {
            params.put("parkCode", parkCode);
            params.put("channelLocal", channelLocal);
        } else if (!TextUtils.isEmpty(orderId)) {
            params.put("OrderID", orderId);
        }

        params.put("userId", PreferenceUtils.getString("file_user_info", "open_id"));
        post(mDataManager.getOrderTemp(params), new CommonSubscriber<OrderTempDetailBean>(mView) {
            @Override
            public void onNext(OrderTempDetailBean tempDetailBean) {
                super.onNext(tempDetailBean);
                // Cancels any counter from an earlier load before new ones can start, since onNext
                // runs again on every reload.
                stopTimers();
                DataOrderTemp dataBean = tempDetailBean.getList();
                mView.setTempOrderData(dataBean);
                String enterDate = dataBean.getEnterParkTime();
                // Entry time uses the compact pattern while exit time below uses the dashed one,
                // so each field must arrive in its own format.
                enterParkDate = DateUtil.formatString2Date(enterDate, "yyyyMMddHHmmss");
                int state = dataBean.getTempOrderState();
                if (state == OrderState.STATE_DZF.getCode()) {//等待缴费
                    String outDate = dataBean.getExitParkTime();
                    startParkDate = DateUtil.formatString2Date(outDate, "yyyy-MM-dd HH:mm:ss");
                    // Both times are cut to whole seconds before subtracting. Entry 10:00:00 and
                    // exit 11:05:30 give 3930, shown as 01, 05, 30: 3930/3600 is 1 hour, 330/60 is
                    // 5 minutes, 3930%60 is 30 seconds. Hours are not wrapped at 24.
                    time = (int) (startParkDate.getTime() / 1000 - enterParkDate.getTime() / 1000);
                    String hh = new DecimalFormat("00").format(time / 60 / 60);
                    String mm = new DecimalFormat("00").format(time % 3600 / 60);
                    String ss = new DecimalFormat("00").format(time % 60);
                    mView.setDownTimeText(hh, mm, ss);
                } else if (state == OrderState.STATE_DFK.getCode()) {
                    isNowDateTime = true;
                    // Starts a live count of now minus entry, refreshed every second.
                    start();
                } else if (state == OrderState.STATE_ZFWLC.getCode()) {
                    // Shows the time parked so far once; this value is not refreshed afterwards.
                    Date nowDate = Calendar.getInstance().getTime();
                    long parkTime = (int) (nowDate.getTime() / 1000 - enterParkDate.getTime() / 1000);
                    String hh = new DecimalFormat("00").format(parkTime / 60 / 60);
                    String mm = new DecimalFormat("00").format(parkTime % 3600 / 60);
                    String ss = new DecimalFormat("00").format(parkTime % 60);
                    mView.showParkingTimeText(hh, mm, ss);
                    String payDateStr = dataBean.getPayTime();
                    Date payDate = DateUtil.formatString2Date(payDateStr, "yyyyMMddHHmmss");
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(payDate);
                    calendar.add(Calendar.MINUTE, dataBean.getFreeLeave());
                    nowDate = Calendar.getInstance().getTime();
                    // The deadline is the pay time plus getFreeLeave() minutes. Paid at 12:00:00
                    // with 15 free minutes and now 12:10:20, downTime is 280 seconds.
                    downTime = (int) (calendar.getTimeInMillis() / 1000 - nowDate.getTime() / 1000);
                    // A window that has already closed shows zeros and starts no countdown.
                    if (downTime < 0) {
                        mView.setDownTimeText("00", "00", "00");
                    } else {
                        // Counts down from downTime seconds in one-second steps; a downTime of
                        // zero goes straight to onFinish.
                        countDownTimer = new CountDownTimer((long) (downTime * 1000), 1000) {
                            @SuppressLint("DefaultLocale")
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // The seconds left, rounded up, come from millisUntilFinished, so
                                // a late or skipped tick does not leave the display behind.
                                downTime = (int) ((millisUntilFinished + 999) / 1000);
                                String mHour = new DecimalFormat("00").format(downTime / 60 / 60);
                                String mMinute = new DecimalFormat("00").format(downTime % 3600 / 60);
                                String mSecond = new DecimalFormat("00").format(downTime % 60);
                                mView.setDownTimeText(mHour, mMinute, mSecond);
                            }

                            @Override
                            public void onFinish() {//结束倒计时
                                Log.d("---", "结束了");
                                mView.setDownTimeText("00", "00", "00");
                            }
                        };
                        countDownTimer.start();
                    }
                }
            }


        });
    }

    @Override
    public void getPaymentInfo(String orderId, int appClientType, int orderType, int version) {
        Map<String, Object> params = new HashMap<>();
        params.put("OrderId", orderId);//订单id
        // TradingModel comes from the build configuration, not from the caller.
        params.put("TradingModel", BuildConfig.TRADING_MODEL);
        params.put("AppClientType", appClientType);
        params.put("UserId", PreferenceUtils.getString("file_user_info", "open_id", ""));
        params.put("Version", version);
        params.put("OrderType", orderType);
        // On success the payment info is passed to the view unchanged.
        post(mDataManager.getPaymentInfo(params), new CommonSubscriber<PayInfoBean>(mView) {

            @Override
            public void onNext(PayInfoBean payInfoBean) {
                super.onNext(payInfoBean);

                mView.successGetPaymentInfo(payInfoBean);
            }
        });
    }

    /**
     * Built on the thread that creates the presenter and bound to its Looper, so timer ticks reach
     * the view on that thread rather than on the Timer thread.
     */
    final Handler startTimehandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Bundle bundle = msg.getData();
            // Ticks still queued after the view is gone are dropped.
            if (mView == null)
                return;
            mView.setDownTimeText(bundle.getString("hh"), bundle.getString("mm"), bundle.getString("ss"));
        }
    };

    private class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            if (isNowDateTime)//是当前时间的话。则用now的时间  跟入场时间的时间差
                startParkDate = Calendar.getInstance().getTime();

            // Same whole-second split as the fixed-duration case; the three strings travel in a
            // Bundle under hh, mm and ss.
            time = (int) (startParkDate.getTime() / 1000 - enterParkDate.getTime() / 1000);
            String hh = new DecimalFormat("00").format(time / 60 / 60);
            String mm = new DecimalFormat("00").format(time % 3600 / 60);
            String ss = new DecimalFormat("00").format(time % 60);
            Bundle b = new Bundle();
            b.putString("hh", hh);
            b.putString("mm", mm);
            b.putString("ss", ss);
            Message msg = new Message();
            msg.setData(b);
            startTimehandler.sendMessage(msg);
        }
    }


    private void start() {
        timerTask = new MyTimerTask();
        mTimer = new Timer();
        // The first run is immediate, then one every 1000 ms on the Timer's own thread.
        mTimer.scheduleAtFixedRate(timerTask, 0, 1000);
    }

    @Override
    public void detachView() {
        // Counters are stopped after the view detaches, and the handler's null check covers any
        // tick already queued.
        super.detachView();
        stopTimers();
    }

    /**
     * Stops the timers of the last loaded order, so a reload does not run two at once.
     */
    private void stopTimers() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        // The countdown is cancelled but the field is kept; a later load replaces it.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
