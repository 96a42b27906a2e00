/*
 * Links the order list screen with its presenter. The presenter loads paged orders of one order
 * type, and the view receives them with the usual paging callbacks.
 */
package com.dalnotec.parking.ui.mine.contract;

import com.dalnotec.parking.model.bean.OrderInfoBean;
import com.dalnotec.parking.ui.base.BasePresenter;
import com.dalnotec.parking.ui.base.BaseView;

import java.util.List;

/**
 * 订单
 */
public interface OrderContract {
    /**
     * Refresh, load-more and empty-page handling follow the other list contracts.
     */
    interface View extends BaseView {
        /**
         * The refresh flag matches the one passed to queryOrderList.
         */
        void setOrderList(boolean isRefresh, List<OrderInfoBean> dataList);

        /**
         * 是否加载更多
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

    }

    /**
     * In queryOrderList the refresh flag comes first and the order type second, which is the
     * reverse of queryParkingRecordList.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * 订单查询
         *
         * @param orderType
         */
        void queryOrderList(boolean isRefresh, int orderType);
    }
}
