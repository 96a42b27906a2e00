/*
 * Links the "mine" screen with its presenter. The presenter fetches the user, and the view shows
 * the result.
 */
package com.dalnotec.parking.ui.mine.contract;

import com.dalnotec.parking.model.bean.UserInfoBean;
import com.dalnotec.parking.ui.base.BasePresenter;
import com.dalnotec.parking.ui.base.BaseView;

/**
 * 我的
 */
public interface MineContract {
    /**
     * Receives the nested UserData, not the whole UserInfoBean.
     */
    interface View extends BaseView {
        /**
         * Answers getUserInfo.
         */
        void setUserInfo(UserInfoBean.UserData user);
    }

    /**
     * Declares one synchronous check and one asynchronous load.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * Returns its answer at once rather than through a view callback.
         */
        boolean checkAuditStatus();

        /**
         * Results arrive later through setUserInfo.
         */
        void getUserInfo();
    }
}
