/*
 * Wraps the WeChat Open SDK to start an in-app payment. The constructor creates an IWXAPI for
 * APP_ID and registers it. checkPayFramework compares the installed WeChat's supported API level
 * with the SDK's payment minimum. pay copies the server-supplied DataPaymentInfo fields into a
 * PayReq and sends it. The payment result is not returned here, because pay only hands the request
 * to WeChat.
 */
package com.dalnotec.parking.service;

import android.content.Context;
import android.util.Log;

import com.dalnotec.parking.model.bean.DataPaymentInfo;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付
 */

public class WeixinPayService {

    private static final String TAG = WeixinPayService.class.getSimpleName();
    protected IWXAPI api;

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String PARTNER_ID = "YOUR_WECHAT_PARTNER_ID";

    public WeixinPayService(Context context) {
        //init weixin pay api
        api = WXAPIFactory.createWXAPI(context, APP_ID);
        // Registering the app id with WeChat comes before any sendReq so that later requests are
        // made under this id.
        api.registerApp(APP_ID);
    }

    protected void sendReq(BaseReq req) {
        api.sendReq(req);
    }

    /**
     * 检查已安装的微信版本是否支持支付
     */
    public boolean checkPayFramework() {
        // 支持支付的最低微信API版本
        return api.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT;
    }

    /**
     * 根据后台返回的支付参数发起微信支付
     */
    public void pay(DataPaymentInfo info) {

        Log.d(TAG, "开始");
        // Each PayReq field is filled from the server's payment data rather than computed on the
        // device.
        PayReq req = new PayReq();
        req.appId = info.getAppId();
        req.partnerId = info.getPartnerId();
        req.prepayId = info.getPackageValue();
        req.nonceStr = info.getNonceStr();
        req.timeStamp = info.getTimeStamp();
        req.packageValue = info.getPackageStr();
        req.sign = info.getSignType();
        sendReq(req);
    }

    private long genTimeStamp() {
        return System.currentTimeMillis() / 1000;
    }
}
