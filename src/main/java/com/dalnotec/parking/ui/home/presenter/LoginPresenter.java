/*
 * Handles phone-number login and the SMS verification code countdown. getMobileKey asks the server
 * to send a code and, on completion, starts a 60-second timer that rewrites the view's resend
 * button each second. login and appLogin send the phone number and code to two different endpoints
 * and store the returned user info before reporting success. The timer and the time counter are
 * shared presenter state, and detachView cancels the timer.
 */
package com.dalnotec.parking.ui.home.presenter;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import com.dalnotec.parking.model.DataManager;
import com.dalnotec.parking.model.bean.UserInfoBean;
import com.dalnotec.parking.ui.base.RxPresenter;
import com.dalnotec.parking.ui.home.contract.LoginContract;
import com.dalnotec.parking.util.ToastUtil;
import com.dalnotec.parking.widget.rx.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class LoginPresenter extends RxPresenter<LoginContract.View> implements LoginContract.Presenter {

    private DataManager mDataManager;
    /**
     * Seconds left on the resend countdown; set to 60 when a code is sent and decremented on each
     * timer tick.
     */
    private int time;

    @Inject
    LoginPresenter(DataManager dataManager){
        this.mDataManager = dataManager;
    }

    @Override
    public void login(String mobile, String mobileKey) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        // The phone number doubles as partiesId, and partiesType is fixed at 3; appLogin builds
        // the same map.
        params.put("partiesId", mobile);
        params.put("partiesType", 3);
        params.put("mobileKey", mobileKey);
        post(mDataManager.login(params), new CommonSubscriber<UserInfoBean>(mView){
            @Override
            public void onNext(UserInfoBean userInfoBean) {
                super.onNext(userInfoBean);
                mDataManager.setUserInfo(userInfoBean);
                mView.loginSuccess(userInfoBean);
            }
        });
    }

    @Override
    public void appLogin(String mobile, String mobileKey) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("partiesId", mobile);
        params.put("partiesType", 3);
        params.put("mobileKey", mobileKey);
        post(mDataManager.appLogin(params), new CommonSubscriber<UserInfoBean>(mView){
            @Override
            public void onNext(UserInfoBean userInfoBean) {
                super.onNext(userInfoBean);
                mDataManager.setUserInfo(userInfoBean);
                mView.loginSuccess(userInfoBean);
            }
        });
    }

    @Override
    public void getMobileKey(String mobile) {
        post(mDataManager.sendSmsCode(mobile), new CommonSubscriber<Void>(mView) {
            @Override
            public void onComplete() {
                super.onComplete();
                ToastUtil.showMsg("获取验证码成功");
                // The counter is set to 60 on each successful request, so the displayed count
                // starts from 60 every time.
                time = 60;
                countDownTimer.start();
            }
        });
    }

    private CountDownTimer countDownTimer = new CountDownTimer(1000L * 60, 1000L) {
        @SuppressLint("DefaultLocale")
        @Override
        public void onTick(long millisUntilFinished) {
            // The counter is decremented before formatting, so with time at 60 the first tick
            // shows (59s).
            mView.setVerificationCodeText(false, String.format("(%ds)重新获取", --time));
        }

        @Override
        public void onFinish() {
            mView.setVerificationCodeText(true, "重新获取");
        }
    };

    @Override
    public void detachView() {
        super.detachView();
        // Cancelling here stops any further tick or finish callback from reaching the view after
        // it detaches.
        countDownTimer.cancel();
    }

}
