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
         * @param monthlyProId
         * @param phone
         * @param name
         * @param time
         * @param forTime
         * @param carNo
         */
        void submitApply(String monthlyProId, String phone, String name, int time, String forTime, String carNo);
    }
}
