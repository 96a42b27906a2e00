/*
 * Runs an Alipay payment off the main thread and reports the outcome through a PayCallback. pay
 * starts a worker thread that calls PayTask.payV2 with the order string from the PayInfoBean,
 * wraps the returned map in a Message tagged SDK_PAY_FLAG and posts it to mHandler. The handler
 * maps result status 9000 to successful() and any other status to error(). No code in this class
 * calls cancel().
 */
package com.dalnotec.parking.service;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.dalnotec.parking.model.bean.PayInfoBean;

import java.util.Map;

/**
 * 支付宝支付
 */
public class AliPayService {

    /**
     * Message what codes that tell the handler whether msg.obj holds a payment result or an
     * authorization result.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_CHECK_FLAG = 2;

    public interface PayCallback {
        void successful();

        void error();

        void cancel();
    }

    /**
     * Invoked from mHandler, so it must be non-null before any result message arrives.
     */
    PayCallback callback;

    public AliPayService(PayCallback callback) {
        this.callback = callback;
    }

    /**
     * Returns at once, and the outcome reaches the callback later on mHandler's thread.
     */
    public void pay(final Activity activity, final PayInfoBean tradeInfo) {
        /**
         * 业务说明：
         * 1、调用支付宝sdk进行支付，获取返回值结果；
         * 2、由mHandler对接收到的返回值结果进行处理。
         */
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(activity);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(tradeInfo.getList().getOrderInfo(), true);
                // The result map crosses from the worker thread to the handler's thread inside
                // this message.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        //必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * A Handler built with the no-argument constructor binds to the looper of the thread that
     * creates this service. So the service must be constructed on a looper thread such as the UI
     * thread, and callbacks run there.
     */
    private
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked") PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 业务说明：
                     * 对于支付结果，请商户依赖服务端的异步通知结果。
                     *
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    //通知哪种支付结果
                    if (TextUtils.equals(resultStatus, "9000")) {
                        callback.successful();
                    } else {
                        callback.error();
                    }
                    break;
                }
                // Authorization succeeds only when both checks pass. For example, status 9000 with
                // result code 202 still goes to error().
                case SDK_CHECK_FLAG: {
                    @SuppressWarnings("unchecked") AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                    if (TextUtils.equals(resultStatus, "9000")
                            && TextUtils.equals(authResult.getResultCode(),
                            "200")) {
                        callback.successful();
                    } else {
                        callback.error();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
}
