/*
 * Covers phone login: getMobileKey requests a code for a number, login and appLogin take the
 * number with that key, and the view gets the user on success and sets the code button's enabled
 * state and label.
 */
package com.dalnotec.parking.ui.home.contract;

import com.dalnotec.parking.model.bean.UserInfoBean;
import com.dalnotec.parking.ui.base.BasePresenter;
import com.dalnotec.parking.ui.base.BaseView;

public interface LoginContract {
    interface Presenter extends BasePresenter<View> {
        void login(String mobile, String mobileKey);

        void getMobileKey(String mobile);

        void appLogin(String mobile, String mobileKey);
    }

    interface View extends BaseView{
        void loginSuccess(UserInfoBean data);

        void setVerificationCodeText( boolean enable, String text);
    }
}
