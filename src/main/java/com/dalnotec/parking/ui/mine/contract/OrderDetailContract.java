/*
 * Links the order detail screen with its presenter. It covers showing one order, fetching payment
 * info for it, and aggregate orders: their info and a prepay for them. Each result arrives through
 * its own view callback.
 */
package com.dalnotec.parking.ui.mine.contract;

import com.dalnotec.parking.model.bean.DataAggOrderInfo;
import com.dalnotec.parking.model.bean.DataOrderTemp;
import com.dalnotec.parking.model.bean.OrderInfoBean;
import com.dalnotec.parking.model.bean.PayInfoBean;
import com.dalnotec.parking.ui.base.BasePresenter;
import com.dalnotec.parking.ui.base.BaseView;

/**
 * 订单详情
 */
public interface OrderDetailContract {
    /**
     * Four callbacks, one for each kind of data the presenter can load.
     */
    interface View extends BaseView {

        /**
         * 订单详情
         *
         * @param dataInfo
         */
        void showOrderDetailData(OrderInfoBean dataInfo);

        /**
         * 合单预支付返回
         *
         * @param aggPrePayData
         */
        void successAggPrePay(DataOrderTemp aggPrePayData);

        /**
         * 设置订单支付信息
         *
         * @param appClientType
         * @param payInfoBean
         */
        void setPaymentInfoData(int appClientType, PayInfoBean payInfoBean);

        /**
         * 合单信息
         *
         * @param data
         */
        void showAggOrderInfoData(DataAggOrderInfo data);
    }

    /**
     * The aggregate calls take an aggregate order id, while getOrderDetail and getPaymentInfo take
     * a single order id together with its order type.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * Needs the order type as well as the id; the result arrives through showOrderDetailData.
         */
        void getOrderDetail(String orderId, int orderType);

        /**
         * 合单预支付
         *
         * @param aggOrderId
         */
        void getAggPrePay(String aggOrderId);

        /**
         * @param orderId
         */
        void getPaymentInfo(String orderId, int appClientType, int orderType);

        /**
         * 合单详情
         */
        void getAggOrderList(String aggOrderId);

        /**
         * Its result has the DataAggOrderInfo type that showAggOrderInfoData takes.
         */
        void getAggOrderInfo(String aggOrderId);
    }
}
