/*
 * Links the plate management screen with its presenter. It covers a paged list of plates, deleting
 * a plate, and making a plate the default one. Each action reports back through its own view
 * callback, and the list uses the usual load-more, refresh and empty-page calls.
 */
package com.dalnotec.parking.ui.mine.contract;

import com.dalnotec.parking.model.bean.DataCarInfo;
import com.dalnotec.parking.ui.base.BasePresenter;
import com.dalnotec.parking.ui.base.BaseView;

import java.util.List;

/**
 * 车牌号管理
 */
public interface CarNoManagerContract {
    /**
     * List delivery follows the same refresh, load-more, stop-animation and empty-page pattern as
     * the other list contracts.
     */
    interface View extends BaseView {
        /**
         * The callback for a finished deleteCarNo.
         */
        void successDelete();

        /**
         * The callback for a finished update2Default.
         */
        void successUpdate();

        /**
         * The refresh flag matches the one passed to queryCarNoList.
         */
        void setCarNoList(boolean isRefresh, List<DataCarInfo> dataList);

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
     * update2Default takes the plate text as well as its id.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * 车牌号列表
         */
        void queryCarNoList(boolean isRefresh);

        /**
         * 删除
         *
         * @param carNoID
         */
        void deleteCarNo(String carNoID);

        /**
         * @param carNoID
         * @param carNo
         */
        void update2Default(String carNoID, String carNo);
    }
}
