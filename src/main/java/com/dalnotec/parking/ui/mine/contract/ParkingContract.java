/*
 * Links the parking record screen with its presenter. The presenter loads paged records of one
 * type, and the view receives them with the usual paging callbacks.
 */
package com.dalnotec.parking.ui.mine.contract;

import com.dalnotec.parking.model.bean.DataParkingRecord;
import com.dalnotec.parking.ui.base.BasePresenter;
import com.dalnotec.parking.ui.base.BaseView;

import java.util.List;

/**
 * 停车记录
 */
public interface ParkingContract {
    /**
     * Paging callbacks, the same as in the other list contracts.
     */
    interface View extends BaseView {
        /**
         * The refresh flag matches the one passed to queryParkingRecordList.
         */
        void setParkingRecordListData(boolean isRefresh, List<DataParkingRecord> dataList);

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
     * Here the type argument comes before the refresh flag, the reverse of
     * OrderContract.queryOrderList, so take care not to swap the two when calling it.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * 停车记录
         */
        void queryParkingRecordList(int orderType, boolean isRefresh);
    }
}
