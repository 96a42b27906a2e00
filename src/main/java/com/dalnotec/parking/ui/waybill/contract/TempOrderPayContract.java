/*
 * Pairs a temporary-order payment view with its presenter, which loads the order and the payment
 * info and hands back the order, split time strings and the payment result.
 */
package com.dalnotec.parking.ui.waybill.contract;

import com.dalnotec.parking.model.bean.DataOrderTemp;
import com.dalnotec.parking.model.bean.PayInfoBean;
import com.dalnotec.parking.ui.base.BasePresenter;
import com.dalnotec.parking.ui.base.BaseView;

public interface TempOrderPayContract {
    interface View extends BaseView {

        void setTempOrderData(DataOrderTemp parkBean);

        /**
         * Hours, minutes and seconds arrive as separate strings, each padded to at least two
         * digits.
         */
        void setDownTimeText(String hh, String mm, String ss);

        void showParkingTimeText(String hh, String mm, String ss);

        void successGetPaymentInfo(PayInfoBean payInfoBean);
    }

    interface Presenter extends BasePresenter<TempOrderPayContract.View> {
        void getTempOrder(String carNo, String parkCode, String channelLocal, String orderId);

        void getPaymentInfo(String orderId, int appClientType, int orderType, int version);
    }
}
