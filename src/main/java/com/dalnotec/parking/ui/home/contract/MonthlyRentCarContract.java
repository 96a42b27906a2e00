/*
 * Lays out the monthly rental payment steps in order: list the rental cars, price a chosen car for
 * some months, create an order, then request payment info for it. Each step reports back through
 * its own view success method, ending in successGetPaymentInfo with a PayInfoBean.
 */
package com.dalnotec.parking.ui.home.contract;

import com.dalnotec.parking.model.bean.DataMonthlyRentCarInfo;
import com.dalnotec.parking.model.bean.DataMonthlyRentOrderBean;
import com.dalnotec.parking.model.bean.MonthlyRentCarMoneyBean;
import com.dalnotec.parking.model.bean.PayInfoBean;
import com.dalnotec.parking.ui.base.BasePresenter;
import com.dalnotec.parking.ui.base.BaseView;

import java.util.List;

public interface MonthlyRentCarContract {
    interface Presenter extends BasePresenter<View> {
        /**
         * 获取月租车列表
         */
        void queryMonthlyRentCar();

        /**
         * 获取月租车金额
         */
        void getMonthlyRentCarMoney(String rentCarId, int payMonth, String version);

        /**
         * The same rental car id, month count and version go again to getPaymentInfo, together
         * with the order id.
         */
        void createMonthlyOrder(String rentCarId, int payMonth, int version);

        /**
         * orderId is expected to come from the order returned to successCreateMonthlyOrder.
         */
        void getPaymentInfo(String orderId, int appClientType, String rentCarId, int payMonth, int version);

    }

    interface View extends BaseView{

        void setMonthlyRentCarData(List<DataMonthlyRentCarInfo> data);

        void successGetMonthlyRentMoney(MonthlyRentCarMoneyBean.Data data);

        void successCreateMonthlyOrder(DataMonthlyRentOrderBean data);

        void successGetPaymentInfo(PayInfoBean result);
    }
}
