/*
 * Links the monthly rental screen with its presenter. The presenter serves two queries, one for
 * monthly places and one for the user's reservation records. Both return through one list callback
 * and the usual paging callbacks.
 */
package com.dalnotec.parking.ui.mine.contract;

import com.dalnotec.parking.model.bean.DataParkingPlaceInfo;
import com.dalnotec.parking.ui.base.BasePresenter;
import com.dalnotec.parking.ui.base.BaseView;

import java.util.List;

/**
 * 月租预约
 */
public interface MonthlyReservationsContract {
    /**
     * Paging callbacks shared by both queries.
     */
    interface View extends BaseView {
        /**
         * Receives DataParkingPlaceInfo for both queries.
         */
        void setMonthlyListData(boolean isRefresh, List<DataParkingPlaceInfo> dataList);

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
     * Both queries deliver to the same setMonthlyListData, so the view has to remember which query
     * it started in order to read the result correctly.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * 月租位列表
         */
        void queryMonthlyList(boolean isRefresh);

        /**
         * 月租预约记录
         */
        void queryMonthlyRecordList(boolean isRefresh);
    }
}
