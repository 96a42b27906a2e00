/*
 * Loads the signed-in user's profile for its view. getUserInfo reads the stored open_id and, only
 * when it is non-empty, posts the profile request and passes the returned list to the view.
 */
package com.dalnotec.parking.ui.mine.presenter;

import android.text.TextUtils;

import com.dalnotec.parking.model.DataManager;
import com.dalnotec.parking.model.bean.UserInfoBean;
import com.dalnotec.parking.ui.base.RxPresenter;
import com.dalnotec.parking.ui.mine.contract.MineContract;
import com.dalnotec.parking.util.PreferenceUtils;
import com.dalnotec.parking.widget.rx.CommonSubscriber;

import javax.inject.Inject;

public class MinePresenter extends RxPresenter<MineContract.View> implements MineContract.Presenter{

    private DataManager mDataManager;

    @Inject
    MinePresenter(DataManager mDataManager) {
        super();
        this.mDataManager = mDataManager;
    }

    @Override
    public void getUserInfo() {
        // This read passes no default. TextUtils.isEmpty treats null and "" alike, and in either
        // case no request is made and the view gets no callback.
        String openId = PreferenceUtils.getString("file_user_info", "open_id");
        if (TextUtils.isEmpty(openId)){
            return;
        }


        // The leading false is passed through to RxPresenter's post overload; that method decides
        // what the flag controls.
        post(false, mDataManager.getUserInfo(openId), new CommonSubscriber<UserInfoBean>(mView) {
            @Override
            public void onNext(UserInfoBean userInfoBean) {
                super.onNext(userInfoBean);
                mView.setUserInfo(userInfoBean.getList());
            }
        });
    }

    @Override
    public boolean checkAuditStatus() {
        // Returns false in every case without making any request.
        return false;
    }
}
