/*
 * Pairs a presenter that fetches the pending order for a plate number with a view that receives
 * the resulting DataOrderTemp through setOrderTempData.
 */
package com.dalnotec.parking.ui.home.contract;

import com.dalnotec.parking.model.bean.DataOrderTemp;
import com.dalnotec.parking.ui.base.BasePresenter;
import com.dalnotec.parking.ui.base.BaseView;

public interface CarNoPayContract {
    interface Presenter extends BasePresenter<View> {

        /**
         * 获取车辆订单数据
         *
         * @param carNo 车牌号
         */
        void getOrderTempData(String carNo);

    }

    interface View extends BaseView{

        void setOrderTempData(DataOrderTemp orderTemp);
    }
}
