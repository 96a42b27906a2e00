/*
 * Links the arrears order list with its presenter. The presenter loads the orders that belong to
 * an aggregate order id, fetches payment info for one order, and requests a prepay for the whole
 * aggregate order. The view receives the order list, the payment info together with a client type,
 * and the aggregate prepay data.
 */
package com.dalnotec.parking.ui.mine.contract;

import com.dalnotec.parking.model.bean.DataArrearsOrderInfo;
import com.dalnotec.parking.model.bean.DataOrderTemp;
import com.dalnotec.parking.model.bean.PayInfoBean;
import com.dalnotec.parking.ui.base.BasePresenter;
import com.dalnotec.parking.ui.base.BaseView;

import java.util.List;

/**
 * 欠费订单列表
 */
public interface ArrearsOrderListContract {
    /**
     * Unlike the other list contracts here, setArrearsOrderListData takes no refresh flag, even
     * though the load-more and refresh callbacks are still declared.
     */
    interface View extends BaseView {

        /**
         * 设置欠费订单列表
         *
         * @param dataList
         */
        void setArrearsOrderListData(List<DataArrearsOrderInfo> dataList);

        /**
         * 设置订单支付信息
         *
         * @param appClientType
         * @param payInfoBean
         */
        void setPaymentInfoData(int appClientType, PayInfoBean payInfoBean);

        /**
         * 设置是否加载更多
         *
         * @param isEnable
         */
        void enableLoadMore(boolean isEnable);

        /**
         * 停止刷新动画
         */
        void stopRefreshLayoutAnim();

        /**
         * 显示空白页
         */
        void showEmptyPage();

        /**
         * 合单预支付返回
         *
         * @param aggPrePayData
         */
        void successAggPrePay(DataOrderTemp aggPrePayData);
    }

    /**
     * The int appClientType given to getPaymentInfo is the same kind of value that
     * setPaymentInfoData hands back beside the PayInfoBean; getAggPrePay is answered through
     * successAggPrePay.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * 欠费订单列表
         *
         * @param aggOrderId
         */
        void queryArrearsOrderList(String aggOrderId);

        /**
         * @param orderId
         */
        void getPaymentInfo(String orderId, int appClientType, int orderType);

        /**
         * 合单预支付
         *
         * @param aggOrderId
         */
        void getAggPrePay(String aggOrderId);
    }
}
