/*
 * Drives a paged nearby-park list. queryNearbyParkList takes a search distance and coordinates,
 * and its isRefresh value comes back with the data in setNearbyParkList so the view knows whether
 * the page came from a refresh. The view is also told when to stop the refresh animation, whether
 * to allow load-more, and when to show an empty page.
 */
package com.dalnotec.parking.ui.home.contract;

import com.dalnotec.parking.model.bean.DataNearbyParkInfo;
import com.dalnotec.parking.ui.base.BasePresenter;
import com.dalnotec.parking.ui.base.BaseView;

import java.util.List;

public interface NearbyParkListContract {
    interface Presenter extends BasePresenter<View> {

        /**
         * 请求附近停车场
         *
         * @param isRefresh  是否刷新
         */
        void queryNearbyParkList(boolean isRefresh,double distance,double latitude,double longitude);

        void insertData(DataNearbyParkInfo data);
    }

    interface View extends BaseView {

        void setNearbyParkList(boolean isRefresh, List<DataNearbyParkInfo> data);

        /** 停止刷新动画 */
        void stopRefreshLayoutAnim();

        /**
         * 加载更多是否显示
         * @param isEnable     是否还有更多数据
         *                     true  代表 还有更多数据可以加载
         *                     false 代表 已经加载完毕,没有更多数据了
         */
        void enableLoadMore(boolean isEnable);

        /**
         * 显示空数据
         */
        void showEmptyPage();
    }
}
