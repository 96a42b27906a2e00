package com.dalnotec.parking.ui.mine.contract;

import com.dalnotec.parking.ui.base.BasePresenter;
import com.dalnotec.parking.ui.base.BaseView;

/**
 * 月租申请
 */
public interface MonthlyApplyContract {
    interface View extends BaseView {
        void successSubmit();
    }

    /**
     * Submitting a monthly rental request reports back only with successSubmit.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * 提交申请
         *
         * @param username
         * @param phone
         * @param carNo
         * @param type
         * @param parkCode
         * @param parkName
         */
        void submitApply(String username, String phone, String carNo, int type, String parkCode, String parkName);
    }
}
