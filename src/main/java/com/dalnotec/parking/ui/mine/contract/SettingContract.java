/*
 * Links the settings screen with its presenter. The presenter checks the call-phone permission
 * with an RxPermissions instance from the view, and then either starts the hotline call or reports
 * that permission is missing.
 */
package com.dalnotec.parking.ui.mine.contract;

import com.dalnotec.parking.ui.base.BasePresenter;
import com.dalnotec.parking.ui.base.BaseView;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 设置
 */
public interface SettingContract {
    /**
     * One of these two callbacks follows each permission check.
     */
    interface View extends BaseView {
        /**
         * 联系客服
         */
        void callCustomerHotline();

        /**
         * Called when the permission check fails, in place of callCustomerHotline.
         */
        void noCallPermissions();
    }

    /**
     * Needs the view's RxPermissions, so the check can run only while a host for it exists.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * 检查权限
         */
        void checkCallPhonePermissions(RxPermissions rxPermissions);
    }
}
