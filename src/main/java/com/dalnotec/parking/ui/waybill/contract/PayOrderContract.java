/*
 * Defines the two roles of the pay-order screen: the presenter fetches a temporary order or
 * payment info, and the view receives the order, split time strings and the payment result.
 */
package com.dalnotec.parking.ui.waybill.contract;

import com.dalnotec.parking.model.bean.DataOrderTemp;
import com.dalnotec.parking.model.bean.PayInfoBean;
import com.dalnotec.parking.ui.base.BasePresenter;
import com.dalnotec.parking.ui.base.BaseView;

public interface PayOrderContract {
    interface View extends BaseView {

        void setTempOrderData(DataOrderTemp parkBean);

        void setDownTimeText(String hh, String mm, String ss);

        void showParkingTimeText(String hh, String mm, String ss);

        void successGetPaymentInfo(PayInfoBean payInfoBean);
    }

    interface Presenter extends BasePresenter<PayOrderContract.View> {
        /**
         * Any of the four lookup values may be empty; the presenter picks which one to send.
         */
        void getTempOrder(String carNo, String parkCode, String channelLocal, String orderId);

        void getPaymentInfo(String orderId, int appClientType, int orderType, int version);

    }
}
