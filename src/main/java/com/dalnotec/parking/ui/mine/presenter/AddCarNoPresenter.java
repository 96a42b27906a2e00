/*
 * Sends a new or edited licence plate for the logged-in user to the server. Once the call
 * completes, it stores the plate locally if it was marked default, then tells the view. Both
 * methods build the same request map keyed by the stored open_id, and they differ only in the
 * carId field and the DataManager call.
 */
package com.dalnotec.parking.ui.mine.presenter;

import com.dalnotec.parking.model.DataManager;
import com.dalnotec.parking.ui.base.RxPresenter;
import com.dalnotec.parking.ui.mine.contract.AddCarNoContract;
import com.dalnotec.parking.util.PreferenceUtils;
import com.dalnotec.parking.widget.rx.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 车牌
 */
public class AddCarNoPresenter extends RxPresenter<AddCarNoContract.View> implements AddCarNoContract.Presenter {

    private DataManager mDataManager;

    @Inject
    AddCarNoPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void submitAddCarNo(String carNo, boolean isDefault) {
        Map<String, Object> map = new HashMap<>();
        map.put("carNo", carNo);
        // isDefault goes into the request as the integer 1 or 0, not as a boolean.
        map.put("isDefault", isDefault ? 1 : 0);
        // When no open_id is stored, userID is sent as an empty string.
        map.put("userID", PreferenceUtils.getString("file_user_info", "open_id", ""));
        post(mDataManager.createCarNo(map), new CommonSubscriber<Void>(mView) {
            @Override
            public void onComplete() {
                super.onComplete();
                // The local default plate is overwritten only in onComplete, after the request
                // succeeded. On error, nothing is stored and submitSuccess is not called.
                if (isDefault) {
                    PreferenceUtils.put("file_user_info", "user_info_car_no", carNo);
                }
                mView.submitSuccess();
            }
        });
    }

    @Override
    public void editCarNo(String carID, String carNo, boolean isDefault) {
        Map<String, Object> map = new HashMap<>();
        map.put("carId", carID);
        map.put("carNo", carNo);
        map.put("isDefault", isDefault ? 1 : 0);
        map.put("userID", PreferenceUtils.getString("file_user_info", "open_id", ""));
        post(mDataManager.editCarNo(map), new CommonSubscriber<Void>(mView) {
            @Override
            public void onComplete() {
                super.onComplete();
                if (isDefault) {
                    PreferenceUtils.put("file_user_info", "user_info_car_no", carNo);
                }
                mView.submitSuccess();
            }
        });
    }
}
