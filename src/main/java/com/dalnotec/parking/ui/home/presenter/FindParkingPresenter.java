/*
 * Drives the find-parking screen: it loads the parks shown on the map and requests fine-location
 * permission. The park list reaches the view through the subscriber's onNext, and the permission
 * answer through a success or an error callback.
 */
package com.dalnotec.parking.ui.home.presenter;

import android.Manifest;

import com.dalnotec.parking.model.DataManager;
import com.dalnotec.parking.model.bean.NearbyParkListBean;
import com.dalnotec.parking.ui.base.RxPresenter;
import com.dalnotec.parking.ui.home.contract.FindParkingContract;
import com.dalnotec.parking.widget.rx.CommonSubscriber;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

public class FindParkingPresenter extends RxPresenter<FindParkingContract.View> implements FindParkingContract.Presenter {

    private DataManager mDataManager;

    @Inject
    FindParkingPresenter(DataManager dataManager){
        this.mDataManager = dataManager;
    }

    @Override
    public void queryParkListOnMap() {
        // No parameters are sent; the map list comes from DataManager.getParkListOnMap alone.
        post(mDataManager.getParkListOnMap(), new CommonSubscriber<NearbyParkListBean>(mView){
            @Override
            public void onNext(NearbyParkListBean nearbyParkListBean) {
                super.onNext(nearbyParkListBean);
                mView.setNearbyParkListData(nearbyParkListBean.getList());
            }
        });
    }

    @Override
    public void checkLocationPermissions(RxPermissions rxPermissions, int viewId) {
        // The permission subscription is registered with addSubscribe so the presenter holds it;
        // hideLoading runs on every answer, granted or not, before the branch.
        addSubscribe(false, rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(granted -> {
            mView.hideLoading();
            if (granted) {
                // The view id is passed back unchanged, so the view knows which action asked for
                // location.
                mView.locationPermissionSuccess(viewId);
            }else {
                mView.showPermissionError();
            }
        }));
    }

}
