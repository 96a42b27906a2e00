/*
 * Shows the monthly-card payment screen with only a title. It takes an injected
 * MonthlyRentCarPresenter to meet MonthlyRentCarContract.View, but every view callback has an
 * empty body. Any result the presenter delivers therefore changes nothing on screen.
 */
package com.dalnotec.parking.ui.home.activity;

import android.content.Context;
import android.content.Intent;

import com.dalnotec.parking.R;
import com.dalnotec.parking.model.bean.DataMonthlyRentCarInfo;
import com.dalnotec.parking.model.bean.DataMonthlyRentOrderBean;
import com.dalnotec.parking.model.bean.MonthlyRentCarMoneyBean;
import com.dalnotec.parking.model.bean.PayInfoBean;
import com.dalnotec.parking.ui.base.BaseActivity;
import com.dalnotec.parking.ui.home.contract.MonthlyRentCarContract;
import com.dalnotec.parking.ui.home.presenter.MonthlyRentCarPresenter;

import java.util.List;

public class EmptyMonthlyRentActivity extends BaseActivity<MonthlyRentCarPresenter> implements MonthlyRentCarContract.View{

    /**
     * Uses plain startActivity, so no result comes back to the caller.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, EmptyMonthlyRentActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_empty_monthly_rent;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setTitle("月卡缴费");
    }

    /**
     * Errors are ignored, so a failed request leaves the screen as it is.
     */
    @Override
    public void requestOrderError() {

    }

    @Override
    public void setMonthlyRentCarData(List<DataMonthlyRentCarInfo> data) {

    }

    @Override
    public void successCreateMonthlyOrder(DataMonthlyRentOrderBean data) {

    }

    @Override
    public void successGetMonthlyRentMoney(MonthlyRentCarMoneyBean.Data data) {

    }

    @Override
    public void successGetPaymentInfo(PayInfoBean data) {

    }
}
