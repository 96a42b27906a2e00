/*
 * Shows a plate for which no temporary parking order was found and lets the user try another
 * plate. The plate arrives as an intent extra and is displayed in initEventAndData. The change
 * button reopens CarNoPayActivity and closes this screen. A plate chosen on CarNoManagerActivity
 * comes back through onActivityResult, becomes the current plate and is sent to the presenter. The
 * presenter's setOrderTempData then either opens payment or restarts this screen.
 */
package com.dalnotec.parking.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotec.parking.R;
import com.dalnotec.parking.model.bean.DataCarInfo;
import com.dalnotec.parking.model.bean.DataOrderTemp;
import com.dalnotec.parking.ui.base.BaseActivity;
import com.dalnotec.parking.ui.home.contract.CarNoPayContract;
import com.dalnotec.parking.ui.home.presenter.CarNoPayPresenter;
import com.dalnotec.parking.ui.mine.activity.CarNoManagerActivity;
import com.dalnotec.parking.ui.waybill.activity.TempOrderPayActivity;

public class EmptyTempOrderActivity extends BaseActivity<CarNoPayPresenter> implements CarNoPayContract.View {


    private static final String INTENT_CAR_NO_KEY = "intent_car_no_key";
    private String carNo;
    @BindView(R.id.tvCarNo)
    TextView tvCarNo;


    /**
     * The request code used when this screen is launched for a result; the launching activity
     * receives it in its onActivityResult.
     */
    private static int REQUEST_CODE_GET_ORDER = 1;

    public static final void start(Activity activity, String carNo) {
        Intent intent = new Intent(activity, EmptyTempOrderActivity.class);
        intent.putExtra(INTENT_CAR_NO_KEY, carNo);
        activity.startActivityForResult(intent, REQUEST_CODE_GET_ORDER);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_empty_temp_order;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initUI() {
        super.initUI();
        setTitle("临停缴费");
    }

    @Override
    protected void initEventAndData() {
        carNo = getIntent().getStringExtra(INTENT_CAR_NO_KEY);
        // A missing extra gives a null plate, which setText shows as empty text.
        tvCarNo.setText(carNo);
    }

    @Override
    public void requestOrderError() {

    }

    @Override
    public void setOrderTempData(DataOrderTemp dataOrderTemp) {
        if (dataOrderTemp == null) {
            // Still no order, so a new instance of this screen is started for the same plate. This
            // instance then finishes and returns RESULT_OK with no data.
            start(EmptyTempOrderActivity.this, carNo);
            setResult(RESULT_OK);
            finish();
            return;
        }

        TempOrderPayActivity.start(EmptyTempOrderActivity.this, dataOrderTemp.getTempOrderID());
        finish();
    }

    @OnClick(R.id.btnChangeCarNo)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnChangeCarNo:
                // CarNoPayActivity is started without asking for a result and this screen
                // finishes, so the new plate lookup runs apart from whatever launched this screen.
                CarNoPayActivity.start(this);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CarNoManagerActivity.REQUEST_CODE_SELECT:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // Reads the plate screen's detail extra; a missing extra makes getCarNo
                        // throw.
                        DataCarInfo dataCarInfo = (DataCarInfo) data.getSerializableExtra(CarNoManagerActivity.INTENT_KEY_DETAIL);
                        this.carNo = dataCarInfo.getCarNo();
                        mPresenter.getOrderTempData(dataCarInfo.getCarNo());
                    }
                }
                break;
        }
    }
}
