/*
 * Shows a payment-success page titled "支付成功" using the activity_monthly_pay_success layout; its
 * btnConfirm button sets RESULT_OK and finishes.
 */
package com.dalnotec.parking.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.dalnotec.parking.R;
import com.dalnotec.parking.ui.base.BaseActivity;
import com.dalnotec.parking.ui.home.contract.PaySuccessContract;
import com.dalnotec.parking.ui.home.presenter.PaySuccessPresenter;

public class PaySuccessActivity extends BaseActivity<PaySuccessPresenter> implements PaySuccessContract.View {



    public static void start(Context context){
        // Uses plain startActivity, so the RESULT_OK set on confirm reaches a caller only if the
        // screen is started for a result some other way.
        context.startActivity(new Intent(context,PaySuccessActivity.class));
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initUI() {
        super.initUI();
        setTitle("支付成功");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_monthly_pay_success;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    public void requestOrderError() {

    }


    @OnClick(R.id.btnConfirm)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnConfirm: //完成
                // The result is set before finish so it is in place when the activity closes.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }
}
