/*
 * Presenter for the main screen, working through DataManager and the RxPresenter helpers. It reads
 * the stored open_id to report login state and refreshes the token with the same request
 * SplashPresenter uses. It fetches upgrade info with fixed Version and Channel parameters and
 * passes the list to the view. It also asks for external-storage write permission before the view
 * may start its download service.
 */
package com.dalnotec.parking.ui.main.presenter;

import android.Manifest;
import android.text.TextUtils;

import com.dalnotec.parking.app.App;
import com.dalnotec.parking.model.DataManager;
import com.dalnotec.parking.model.bean.BaseResponseBean;
import com.dalnotec.parking.model.bean.UpgradeInfoBean;
import com.dalnotec.parking.ui.base.RxPresenter;
import com.dalnotec.parking.ui.main.contract.MainContract;
import com.dalnotec.parking.util.PreferenceUtils;
import com.dalnotec.parking.widget.rx.CommonSubscriber;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MainPresenter extends RxPresenter<MainContract.View> implements MainContract.Presenter {

    private DataManager mDataManager;

    @Inject
    MainPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public boolean checkLoginStatus() {
        // Returns true when no open_id is stored (missing or empty) and false otherwise.
        String openId = PreferenceUtils.getString("file_user_info", "open_id", "");
        if (TextUtils.isEmpty(openId)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void refreshTokenId() {
        // Set before posting, as in SplashPresenter; only the error path resets it here.
        App.request_get_token=true;
        post(false,mDataManager.getTokenId("ServiceMnApp", "YOUR_PROJECT_KEY",
                ""), new CommonSubscriber<BaseResponseBean>(mView) {
            @Override
            public void onNext(BaseResponseBean baseResponseBean) {
                super.onNext(baseResponseBean);
            }

            @Override
            public void onError(Throwable e) {
                // 获取失败时清除标志, 否则下一个成功响应的mess会被当作token保存
                App.request_get_token = false;
                super.onError(e);
            }
        });


    }

    @Override
    public void getUpgradeInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("Version", "1.0.2");
        params.put("Channel", "vivo");

        post(mDataManager.getUpgradeInfo(params), new CommonSubscriber<UpgradeInfoBean>(mView) {
            @Override
            public void onNext(UpgradeInfoBean upgradeInfoBean) {
                super.onNext(upgradeInfoBean);
                // The view receives only the list part of the response, not the bean itself.
                mView.showUpgradeInfo(upgradeInfoBean.getList());
            }
        });
    }

    @Override
    public void checkPermissions(final RxPermissions rxPermissions) {
        addSubscribe(rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        mView.startDownloadService();
                    } else {
                        mView.showErrorMsg("下载应用需要文件写入权限哦~");
                    }
                }));
    }
}
