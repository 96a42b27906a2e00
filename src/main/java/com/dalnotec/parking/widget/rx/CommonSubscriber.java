/*
 * Base subscriber for requests: subclasses override onNext to take the data, while completion and
 * errors update the given view.
 */
package com.dalnotec.parking.widget.rx;

import com.dalnotec.parking.component.RxBus;
import com.dalnotec.parking.http.ApiException;
import com.dalnotec.parking.http.HttpCode;
import com.dalnotec.parking.ui.base.BaseView;
import com.dalnotec.parking.util.LogUtil;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * 统一处理请求结果: 结束时隐藏加载, 出错时把提示交给View
 */
public class CommonSubscriber<T> extends ResourceSubscriber<T> {
    private final BaseView mView;

    public CommonSubscriber(BaseView view) {
        this.mView = view;
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onComplete() {
        // A null view is allowed; completion then does nothing, and errors are only logged.
        if (mView != null) {
            mView.hideLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.i("st_http error:" + e);
        if (mView == null) {
            return;
        }
        mView.hideLoading();
        // Any error that is not an ApiException gets one generic message.
        if (!(e instanceof ApiException)) {
            mView.showErrorMsg("网络请求出现异常");
            return;
        }
        int code = ((ApiException) e).getCode();
        // An order error calls requestOrderError and shows no message. REFRESH_TOKEN sends event
        // 18 on RxBus before its message is shown.
        if (code == HttpCode.GET_ORDER_ERROR) {
            mView.requestOrderError();
        } else {
            if (code == HttpCode.REFRESH_TOKEN) {
                RxBus.get().send(18);   //token失效, 重新获取
            }
            mView.showErrorMsg(e.getMessage());
        }
    }
}
