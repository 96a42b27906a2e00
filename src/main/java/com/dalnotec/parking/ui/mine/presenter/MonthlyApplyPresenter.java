/*
 * Sends one monthly parking application built from the form values plus two stored user fields,
 * and tells the view when the request completes. The presenter keeps no state of its own.
 */
package com.dalnotec.parking.ui.mine.presenter;

import com.dalnotec.parking.model.DataManager;
import com.dalnotec.parking.model.bean.MonthlyProInfoBean;
import com.dalnotec.parking.ui.base.RxPresenter;
import com.dalnotec.parking.ui.mine.contract.MonthlyApplyContract;
import com.dalnotec.parking.util.PreferenceUtils;
import com.dalnotec.parking.widget.rx.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MonthlyApplyPresenter extends RxPresenter<MonthlyApplyContract.View>
        implements MonthlyApplyContract.Presenter {

    private DataManager mDataManager;

    @Inject
    MonthlyApplyPresenter(DataManager mDataManager) {
        super();
        this.mDataManager = mDataManager;
    }

    @Override
    public void submitApply(String monthlyProId, String phone, String name, int time,
                            String forTime, String carNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("MonthlyProId", monthlyProId);
        params.put("Phone", phone);
        params.put("Name", name);
        // The time argument goes out as DeadLine and forTime goes out as ApplyTime, so the keys
        // differ from the parameter names.
        params.put("DeadLine", time);
        params.put("ApplyTime", forTime);
        params.put("CarNo", carNo);
        // UserId comes from the stored open_id and UserName from the stored phone number; both are
        // sent as "" when missing.
        params.put("UserId", PreferenceUtils.getString("file_user_info", "open_id", ""));
        params.put("UserName",PreferenceUtils.getString("file_user_info","user_info_phone_number",""));
        // The response is typed MonthlyProInfoBean, but onNext is not overridden, so only
        // completion reaches the view.
        post(mDataManager.submitMonthlyReservations(params), new CommonSubscriber<MonthlyProInfoBean>(mView) {
            @Override
            public void onComplete() {
                super.onComplete();
                mView.successSubmit();
            }
        });
    }
}
