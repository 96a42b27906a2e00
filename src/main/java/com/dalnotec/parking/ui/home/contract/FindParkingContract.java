/*
 * Defines the map search screen's roles. The presenter loads parks for the map and checks location
 * permissions, and the view receives the nearby park list, a permission failure, or a success that
 * hands back the viewId given to checkLocationPermissions.
 */
package com.dalnotec.parking.ui.home.contract;

import com.dalnotec.parking.model.bean.DataNearbyParkInfo;
import com.dalnotec.parking.ui.base.BasePresenter;
import com.dalnotec.parking.ui.base.BaseView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

public interface FindParkingContract {
    interface Presenter extends BasePresenter<View> {

        /**
         * 查询地图停车场列表
         */
        void queryParkListOnMap();

        /**
         * 检查所需权限
         */
        void checkLocationPermissions(RxPermissions rxPermissions, int viewId);
    }

    interface View extends BaseView{



        /**
         * 设置附近的停车场列表
         */
        void setNearbyParkListData(List<DataNearbyParkInfo> data);


        /**
         * The failing outcome of checkLocationPermissions, the counterpart of
         * locationPermissionSuccess.
         */
        void showPermissionError();
        /**
         * 定位权限申请通过
         */
        void locationPermissionSuccess(int viewId);
    }
}
