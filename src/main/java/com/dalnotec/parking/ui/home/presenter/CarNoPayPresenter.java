/*
 * Asks the server for the temporary order details of one plate number and hands the returned list
 * to the view. The request carries the plate and the open id stored under "open_id" in the
 * "file_user_info" preferences, and the view receives data only through the subscriber's onNext.
 */
package com.dalnotec.parking.ui.home.presenter;

import com.dalnotec.parking.model.DataManager;
import com.dalnotec.parking.model.bean.OrderTempDetailBean;
import com.dalnotec.parking.ui.base.RxPresenter;
import com.dalnotec.parking.ui.home.contract.CarNoPayContract;
import com.dalnotec.parking.util.PreferenceUtils;
import com.dalnotec.parking.widget.rx.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CarNoPayPresenter extends RxPresenter<CarNoPayContract.View> implements CarNoPayContract.Presenter {

    private DataManager mDataManager;

    @Inject
    CarNoPayPresenter(DataManager dataManager){
        this.mDataManager = dataManager;
    }

    @Override
    public void getOrderTempData(String carNo) {
        // Unlike HomePresenter.getOrderTempData, no empty-open-id check runs here, so the request
        // goes out with whatever value the preferences return.
        Map<String, Object> params = new HashMap<>();
        params.put("carNo",carNo);
        params.put("userId", PreferenceUtils.getString("file_user_info", "open_id"));
        post(mDataManager.getOrderTemp(params), new CommonSubscriber<OrderTempDetailBean>(mView){
            @Override
            public void onNext(OrderTempDetailBean orderTempDetailBean) {
                super.onNext(orderTempDetailBean);
                mView.setOrderTempData(orderTempDetailBean.getList());
            }
        });
    }
}
