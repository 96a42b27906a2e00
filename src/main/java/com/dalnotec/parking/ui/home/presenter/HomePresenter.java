/*
 * Loads the home screen's data: temporary orders for a plate, advertising, the pending order
 * count, the user profile and upgrade information, each sent through DataManager and passed to a
 * matching view method in onNext. Login state is the open id kept under "open_id" in the
 * "file_user_info" preferences. The order, count and profile calls stop and show the no-login view
 * when it is empty, while the advertising and upgrade requests go out regardless. checkLoginStatus
 * reads the same value for callers that need a yes/no answer.
 */
package com.dalnotec.parking.ui.home.presenter;

import android.text.TextUtils;

import com.dalnotec.parking.model.DataManager;
import com.dalnotec.parking.model.bean.AdvertisingInfo;
import com.dalnotec.parking.model.bean.OrderTempDetailBean;
import com.dalnotec.parking.model.bean.PendingOrderCountBean;
import com.dalnotec.parking.model.bean.UpgradeInfoBean;
import com.dalnotec.parking.model.bean.UserInfoBean;
import com.dalnotec.parking.ui.base.RxPresenter;
import com.dalnotec.parking.ui.home.contract.HomeContract;
import com.dalnotec.parking.util.PreferenceUtils;
import com.dalnotec.parking.widget.rx.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class HomePresenter extends RxPresenter<HomeContract.View> implements HomeContract.Presenter{

    private DataManager mDataManager;

    @Inject
    HomePresenter(DataManager dataManager){
        this.mDataManager = dataManager;
    }

    @Override
    public void getOrderTempData(String carNo) {
        // An empty or missing open id means nobody is logged in, so the view is told and no
        // request is made.
        if (TextUtils.isEmpty(PreferenceUtils.getString("file_user_info", "open_id"))) {
            mView.showNoLoginInfo();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("carNo",carNo);
        params.put("userId", PreferenceUtils.getString("file_user_info", "open_id"));
        post(false, mDataManager.getOrderTemp(params), new CommonSubscriber<OrderTempDetailBean>(mView) {
            @Override
            public void onNext(OrderTempDetailBean orderTempDetailBean) {
                super.onNext(orderTempDetailBean);
                mView.setOrderTempData(orderTempDetailBean.getList());
            }
        });
    }

    @Override
    public void getAdvertising() {
        Map<String, Object> params = new HashMap<>();
        // The ad slot 个人中心 and platform "3" are fixed literals, so asking for a different slot
        // means editing these strings.
        params.put("adType", "个人中心");
        params.put("platform", "3");
        post(false, mDataManager.getAdvertising(params), new CommonSubscriber<AdvertisingInfo>(mView){
            @Override
            public void onNext(AdvertisingInfo advertisingInfo) {
                super.onNext(advertisingInfo);
                mView.setAdvertisingData(advertisingInfo.getList());
            }
        });
    }

    @Override
    public void getPendingOrderCount() {
        String openId = PreferenceUtils.getString("file_user_info", "open_id");
        if (TextUtils.isEmpty(openId)) {
            mView.showNoLoginInfo();
            return;
        }
        post(false, mDataManager.getPendingOrderCount(openId), new CommonSubscriber<PendingOrderCountBean>(mView){
            @Override
            public void onNext(PendingOrderCountBean pendingOrderCountBean) {
                super.onNext(pendingOrderCountBean);
                mView.showPendingOrderCount(pendingOrderCountBean.getList());
            }
        });
    }

    @Override
    public boolean checkLoginStatus() {
        // Returns true when the stored open id is empty or missing, so a true result means no user
        // is logged in.
        return TextUtils.isEmpty(PreferenceUtils.getString("file_user_info", "open_id", ""));
    }

    @Override
    public void getUserInfo() {
        String openId = PreferenceUtils.getString("file_user_info", "open_id");
        if (TextUtils.isEmpty(openId)) {
            mView.showNoLoginInfo();
            return;
        }
        post(false, mDataManager.getUserInfo(openId), new CommonSubscriber<UserInfoBean>(mView) {
            @Override
            public void onNext(UserInfoBean bean) {
                super.onNext(bean);
                // The fresh profile is stored through DataManager before the view sees it, so code
                // reading the stored user info afterwards gets the same bean.
                mDataManager.setUserInfo(bean);
                mView.showUserInfoData(bean);
            }
        });
    }

    @Override
    public void getUpgradeInfo() {
        Map<String, Object> params = new HashMap<>();
        // Version and Channel go out as empty strings; unlike the other calls in this class, this
        // one uses the post overload without the boolean.
        params.put("Version", "");
        params.put("Channel", "");
        post(mDataManager.getUpgradeInfo(params), new CommonSubscriber<UpgradeInfoBean>(mView) {
            @Override
            public void onNext(UpgradeInfoBean upgradeInfoBean) {
                super.onNext(upgradeInfoBean);
                mView.showUpgradeInfoData(upgradeInfoBean.getList());
            }
        });
    }

}
