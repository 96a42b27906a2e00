/*
 * Receives payment results from the WeChat open SDK. The SDK's intent arrives in onCreate, or in
 * onNewIntent for a reused instance, and handleIntent dispatches it to onReq or onResp. A pay
 * response either notifies through RxBus or shows a cancel or failure toast.
 */
package com.dalnotec.parking.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalnotec.parking.component.RxBus;
import com.dalnotec.parking.service.WeixinPayService;
import com.dalnotec.parking.util.ToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果回调: 支付成功时发出事件22
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WeixinPayService.APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current for the reused instance.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Requests are ignored and do not finish the activity.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of other types are ignored, but every response still finishes the activity.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                RxBus.get().send(22);
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ToastUtil.showMsg("支付已取消");
            } else {
                ToastUtil.showMsg("支付失败");
            }
        }
        finish();
    }
}
