/*
 * Describes the home screen's exchange. The presenter loads ads, user info, the pending-order
 * count, upgrade info and a plate's pending order, and each load has a matching view setter.
 * checkLoginStatus answers at once as a boolean, unlike the void requests whose results come back
 * through view callbacks, and showNoLoginInfo is the view's signed-out state.
 */
package com.dalnotec.parking.ui.home.contract;

import com.dalnotec.parking.model.bean.DataAdvertisingInfo;
import com.dalnotec.parking.model.bean.DataOrderTemp;
import com.dalnotec.parking.model.bean.DataUpgradeInfo;
import com.dalnotec.parking.model.bean.UserInfoBean;
import com.dalnotec.parking.ui.base.BasePresenter;
import com.dalnotec.parking.ui.base.BaseView;

import java.util.List;

public interface HomeContract {
    interface Presenter extends BasePresenter<View> {

        /**
         * 获取广告数据
         */
        void getAdvertising();

        /**
         * 获取用户信息
         */
        void getUserInfo();

        /**
         * 获取车辆订单数据
         *
         * @param carNo 车牌号
         */
        void getOrderTempData(String carNo);

        /**
         * 获取待支付订单数量
         */
        void getPendingOrderCount();

        /**
         * 获取升级信息
         */
        void getUpgradeInfo();

        /**
         * 检测登录状态
         */
        boolean checkLoginStatus();
    }

    interface View extends BaseView{

        /**
         * 设置用户信息
         */
        void showUserInfoData(UserInfoBean userInfo);

        /**
         * 设置广告数据
         *
         * @param data 广告
         */
        void setAdvertisingData(List<DataAdvertisingInfo> data);

        /**
         * 显示未登录信息
         */
        void showNoLoginInfo();

        /**
         * 显示待支付订单数量
         * @param count 订单数量
         */
        void showPendingOrderCount(int count);

        /**
         * 显示系统升级信息
         */
        void showUpgradeInfoData(DataUpgradeInfo upgradeInfo);

        /**
         * Receives the result of getOrderTempData, the same DataOrderTemp type that
         * CarNoPayContract delivers.
         */
        void setOrderTempData(DataOrderTemp data);

    }
}
