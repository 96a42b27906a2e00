/*
 * Links the payment log screen with its presenter. It has two queries, for temporary parking and
 * for monthly payments, and both feed one list callback.
 */
package com.dalnotec.parking.ui.mine.contract;

import com.dalnotec.parking.model.bean.DataPayLogInfo;
import com.dalnotec.parking.ui.base.BasePresenter;
import com.dalnotec.parking.ui.base.BaseView;

import java.util.List;

/**
 * 缴费记录
 */
public interface PayLogContract {
    /**
     * Paging callbacks shared by both queries.
     */
    interface View extends BaseView {
        /**
         * Both queries deliver DataPayLogInfo lists here.
         */
        void setPayLogList(boolean isRefresh, List<DataPayLogInfo> dataList);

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
     * The callback does not say which query produced a list, so the view has to know which one it
     * started.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * 缴费记录 （临停）
         *
         * @param isRefresh
         */
        void queryPayLog(boolean isRefresh);

        /**
         * 缴费记录 （月租）
         *
         * @param isRefresh
         */
        void queryPayMonthLog(boolean isRefresh);
    }
}
