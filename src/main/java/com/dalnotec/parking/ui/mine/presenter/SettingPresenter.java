/*
 * Asks for the call-phone permission on the settings screen and tells the view the outcome.
 * checkCallPhonePermissions subscribes to the RxPermissions request. A grant lets the view call
 * the customer hotline; a denial shows an error message and then notifies the view that the
 * permission is missing.
 */
package com.dalnotec.parking.ui.mine.presenter;

import android.Manifest;

import com.dalnotec.parking.model.DataManager;
import com.dalnotec.parking.ui.base.RxPresenter;
import com.dalnotec.parking.ui.mine.contract.SettingContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class SettingPresenter extends RxPresenter<SettingContract.View> implements SettingContract.Presenter {

    private DataManager mDataManager;

    @Inject
    SettingPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void checkCallPhonePermissions(RxPermissions rxPermissions) {
        Disposable d =  rxPermissions.request(Manifest.permission.CALL_PHONE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            mView.callCustomerHotline();
                        } else {
                            mView.showErrorMsg("拨打电话权限未开启，请开启权限");
                            mView.noCallPermissions();
                        }
                    }
                });
        // Keeps the Disposable by registering it with the base presenter's addSubscribe instead of
        // discarding it.
        addSubscribe(false, d);
    }
}
