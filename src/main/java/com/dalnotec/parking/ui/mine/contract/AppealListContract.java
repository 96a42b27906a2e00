/*
 * Links the appeal list screen with its presenter. The presenter loads pages of appeals filtered
 * by a status code and can cancel an appeal by its id. Results come back through the view's
 * callbacks: list data, load-more switch, end of the refresh animation, empty page, and cancel
 * success.
 */
package com.dalnotec.parking.ui.mine.contract;

import com.dalnotec.parking.model.bean.DataAppealInfo;
import com.dalnotec.parking.ui.base.BasePresenter;
import com.dalnotec.parking.ui.base.BaseView;

import java.util.List;

/**
 * 申诉列表
 */
public interface AppealListContract {
    /**
     * The refresh flag in setAppealListData matches the one passed to queryAppealList, so the view
     * can tell a first page from a later one.
     */
    interface View extends BaseView {

        /**
         * 设置申诉列表数据
         *
         * @param isRefresh
         * @param dataList
         */
        void setAppealListData(boolean isRefresh, List<DataAppealInfo> dataList);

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
         * 取消成功
         */
        void successCancel();
    }

    /**
     * successCancel is the only callback for a finished cancelAppeal; no refreshed list arrives
     * with it.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * 申诉列表
         *
         * @param status
         */
        void queryAppealList(int status, boolean isRefresh);

        /**
         * 取消申诉
         *
         * @param appealID
         */
        void cancelAppeal(String appealID);
    }
}
