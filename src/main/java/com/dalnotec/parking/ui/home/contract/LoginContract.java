package com.dalnotec.parking.ui.home.contract;

import com.dalnotec.parking.model.bean.UserInfoBean;
import com.dalnotec.parking.ui.base.BasePresenter;
import com.dalnotec.parking.ui.base.BaseView;

/**
 * Contract for login with a password or with a mobile verification code.
 */
public interface LoginContract {
    interface Presenter extends BasePresenter<View> {
        void login(String username, String password);

        /**
         * Requests the code for this mobile number; the outcome comes back through
         * setVerificationCodeText.
         */
        void getMobileKey(String mobile);

        void appLogin(String username, String password);
    }

    interface View extends BaseView{
        void loginSuccess(UserInfoBean data);

        void setVerificationCodeText( boolean isSendVerification, String verificationCode);
    }
}
