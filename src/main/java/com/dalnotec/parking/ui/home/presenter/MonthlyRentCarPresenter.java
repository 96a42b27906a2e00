/*
 * Covers buying a monthly parking pass: it lists the user's monthly rent cars, quotes the price
 * for a car and a month count, creates the monthly order and then fetches payment information for
 * it. Each step is a separate call that the view drives, passing rentCarId, payMonth and version
 * from one step to the next. Results return through success callbacks on the view. The user is
 * identified by the open id in the "file_user_info" preferences.
 */
package com.dalnotec.parking.ui.home.presenter;

import com.dalnotec.parking.BuildConfig;
import com.dalnotec.parking.model.DataManager;
import com.dalnotec.parking.model.bean.MonthlyOrderInfoBean;
import com.dalnotec.parking.model.bean.MonthlyRentCarInfoBean;
import com.dalnotec.parking.model.bean.MonthlyRentCarMoneyBean;
import com.dalnotec.parking.model.bean.PayInfoBean;
import com.dalnotec.parking.ui.base.RxPresenter;
import com.dalnotec.parking.ui.home.contract.MonthlyRentCarContract;
import com.dalnotec.parking.util.PreferenceUtils;
import com.dalnotec.parking.widget.rx.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MonthlyRentCarPresenter extends RxPresenter<MonthlyRentCarContract.View> implements MonthlyRentCarContract.Presenter {

    private DataManager mDataManager;

    @Inject
    MonthlyRentCarPresenter(DataManager dataManager){
        this.mDataManager = dataManager;
    }

    @Override
    public void queryMonthlyRentCar() {
        // There is no empty-open-id check here, so the request is sent even when no user is logged
        // in.
        String openId = PreferenceUtils.getString("file_user_info", "open_id");
        post(mDataManager.getMonthlyRentCar(openId), new CommonSubscriber<MonthlyRentCarInfoBean>(mView) {
            @Override
            public void onNext(MonthlyRentCarInfoBean monthlyRentCarInfoBean) {
                super.onNext(monthlyRentCarInfoBean);
                mView.setMonthlyRentCarData(monthlyRentCarInfoBean.getList());
            }
        });
    }

    @Override
    public void getMonthlyRentCarMoney(String rentCarId, int payMonth, String version) {
        // version is a String here, while createMonthlyOrder and getPaymentInfo take it as an int.
        post(mDataManager.getMonthlyRentCarMoney(rentCarId, payMonth, version), new CommonSubscriber<MonthlyRentCarMoneyBean>(mView){
            @Override
            public void onNext(MonthlyRentCarMoneyBean monthlyRentCarMoneyBean) {
                super.onNext(monthlyRentCarMoneyBean);
                mView.successGetMonthlyRentMoney(monthlyRentCarMoneyBean.getList());
            }
        });
    }

    @Override
    public void createMonthlyOrder(String rentCarId, int payMonth, int version) {
        Map<String, Object> params = new HashMap<>();
        // The car id is sent under the key "Id", and the open id goes out as userId.
        params.put("Id", rentCarId);
        params.put("payMonth", payMonth);
        params.put("version", version);
        params.put("userId", PreferenceUtils.getString("file_user_info", "open_id"));
        post(mDataManager.createOrderMonth(params), new CommonSubscriber<MonthlyOrderInfoBean>(mView){
            @Override
            public void onNext(MonthlyOrderInfoBean monthlyOrderInfoBean) {
                super.onNext(monthlyOrderInfoBean);
                mView.successCreateMonthlyOrder(monthlyOrderInfoBean.getList());
            }
        });
    }

    @Override
    public void getPaymentInfo(String orderId, int appClientType, String rentCarId, int payMonth, int version) {
        Map<String, Object> params = new HashMap<>();
        params.put("OrderId", orderId);
        // The payment request repeats the car id, month count and version alongside the order id,
        // and adds the build's TRADING_MODEL, the caller's client type and a fixed OrderType of 6.
        params.put("TradingModel", BuildConfig.TRADING_MODEL);
        params.put("AppClientType", appClientType);
        // Here the open id lookup uses the three-argument getString with an empty default, unlike
        // the other requests in this class.
        params.put("UserId", PreferenceUtils.getString("file_user_info", "open_id", ""));
        params.put("OrderType", 6);
        params.put("Version", version);
        params.put("RentCarId", rentCarId);
        params.put("PayMonth", payMonth);
        post(mDataManager.getPaymentInfo(params), new CommonSubscriber<PayInfoBean>(mView){
            @Override
            public void onNext(PayInfoBean payInfoBean) {
                super.onNext(payInfoBean);
                mView.successGetPaymentInfo(payInfoBean);
            }
        });
    }

}
