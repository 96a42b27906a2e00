package com.dalnotec.parking.ui.mine.contract;

import com.dalnotec.parking.ui.base.BasePresenter;
import com.dalnotec.parking.ui.base.BaseView;

/**
 * 添加、修改车牌号
 */
public interface AddCarNoContract {
    /**
     * Screen for adding or editing a plate; it is told only when a submit succeeds.
     */
    interface View extends BaseView {
        /**
         * 提交成功
         */
        void submitSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 添加车牌号
         *
         * @param carNo
         * @param isDefault
         */
        void submitAddCarNo(String carNo, boolean isDefault);

        /**
         * 修改车牌号
         *
         * @param carID
         * @param carNo
         * @param isDefault
         */
        void editCarNo(String carID, String carNo, boolean isDefault);
    }
}
