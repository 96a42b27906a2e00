/*
 * Lets the user type a licence plate on a popup plate keyboard and look up the temporary parking
 * order for that plate. initUI builds the keyboard over the bound InputView. initEventAndData then
 * reads the launch mode and presets the keyboard, so it depends on initUI having run first. The
 * confirm button checks the plate and asks the presenter for the order. The presenter answers
 * through setOrderTempData, which opens the empty-order screen, hands the order back to the caller
 * or opens the payment screen, depending on the result and on how this activity was started.
 */
package com.dalnotec.parking.ui.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotec.parking.R;
import com.dalnotec.parking.model.bean.DataOrderTemp;
import com.dalnotec.parking.ui.base.BaseActivity;
import com.dalnotec.parking.ui.home.contract.CarNoPayContract;
import com.dalnotec.parking.ui.home.presenter.CarNoPayPresenter;
import com.dalnotec.parking.ui.waybill.activity.TempOrderPayActivity;
import com.dalnotec.parking.util.ToastUtil;
import com.parkingwang.keyboard.KeyboardInputController;
import com.parkingwang.keyboard.OnInputChangedListener;
import com.parkingwang.keyboard.PopupKeyboard;
import com.parkingwang.keyboard.engine.KeyboardEntry;
import com.parkingwang.keyboard.view.InputView;
import com.parkingwang.keyboard.view.OnKeyboardChangedListener;

public class CarNoPayActivity extends BaseActivity<CarNoPayPresenter> implements CarNoPayContract.View {

    @BindView(R.id.input_view)
    InputView mInputView;
    @BindView(R.id.lock_type)
    Button lockTypeButton;
    private PopupKeyboard mPopupKeyboard;
    /**
     * Holds the last submitted plate; setOrderTempData passes it on when no order is found.
     */
    private String carNo;
    /**
     * True only when the activity was started through start(Activity, boolean) with true. In that
     * case a found order is returned to the caller instead of opening payment.
     */
    private boolean isResult = false;

    /**
     * The request code that start(Activity, boolean) passes to startActivityForResult.
     */
    public static final int REQUEST_CODE_INPUT_RESULT = 1;
    private static final String INTENT_RESULT_KEY = "intent_result_key";

    public static void start(Context context) {
        Intent intent = new Intent(context, CarNoPayActivity.class);
        context.startActivity(intent);
    }

    public static void start(Activity activity, boolean isResult) {
        Intent intent = new Intent(activity, CarNoPayActivity.class);
        intent.putExtra(INTENT_RESULT_KEY, isResult);
        activity.startActivityForResult(intent, REQUEST_CODE_INPUT_RESULT);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_car_no_pay;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initUI() {
        super.initUI();
        setTitle("他人代缴");
        initKeyboardView();
    }

    @Override
    protected void initEventAndData() {
        // A missing extra defaults to false, so a launch through start(Context) always opens the
        // payment screen when an order is found.
        isResult = getIntent().getBooleanExtra(INTENT_RESULT_KEY, false);
        // 默认选中框
        mPopupKeyboard.getController().updateNumberLockType("鲁", true);
    }

    @OnClick(R.id.btnConfirm)
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.btnConfirm:
                carNo = mInputView.getNumber();
                if (TextUtils.isEmpty(carNo)) {
                    ToastUtil.showMsg("请填写车牌号");
                    return;
                }

                // Plates shorter than seven characters are rejected. A 6-character entry shows a
                // toast, while 7 characters, or 8 with the eighth box, go on to the presenter.
                if (carNo.length() < 7) {
                    ToastUtil.showMsg("请输入完整车牌");
                    return;
                }
                mPresenter.getOrderTempData(carNo);
                break;
            default:
                break;
        }
    }

    /**
     * 键盘初始化
     */
    private void initKeyboardView() {

        // 创建PopupKeyboard
        mPopupKeyboard = new PopupKeyboard(this);
        // 附加到Window
        mPopupKeyboard.attach(mInputView, this);
        // Keeps the keyboard's OK key visible; pressing it is handled by onConfirmKey below, which
        // closes the keyboard.
        mPopupKeyboard.getKeyboardEngine().setHideOKKey(false);

        // 设置锁定类型按钮。
        mPopupKeyboard.getController()
                .setDebugEnabled(true)
                .bindLockTypeProxy(new KeyboardInputController.ButtonProxyImpl(lockTypeButton) {
                    @Override
                    public void onNumberTypeChanged(boolean isNumberType) {
                        super.onNumberTypeChanged(isNumberType);
                        // Copies the keyboard's number-type state onto the lock button's selected
                        // state, so the button's look follows the lock.
                        if (isNumberType) {
                            lockTypeButton.setSelected(true);
                        } else {
                            lockTypeButton.setSelected(false);
                        }

                    }
                });

        // 输入监听
        mPopupKeyboard.getController().addOnInputChangedListener(new OnInputChangedListener() {
            @Override
            public void onChanged(String number, boolean isCompleted) {
                // Both change and completion events close the keyboard once the plate is complete.
                if (isCompleted) {
                    mPopupKeyboard.dismiss(CarNoPayActivity.this);
                }
            }

            @Override
            public void onCompleted(String number, boolean isAutoCompleted) {
                mPopupKeyboard.dismiss(CarNoPayActivity.this);
            }
        });

        // 键盘按键监听
        mPopupKeyboard.getKeyboardView().addKeyboardChangedListener(new OnKeyboardChangedListener() {
            @Override
            public void onKeyboardChanged(KeyboardEntry nextKeyboard) {
            }

            @Override
            public void onTextKey(String text) {
            }

            @Override
            public void onDeleteKey() {
            }

            @Override
            public void onConfirmKey() {
                mPopupKeyboard.dismiss(CarNoPayActivity.this);
            }
        });

        // 第8位车牌键盘样式
        mInputView.set8thVisibility(true);
    }

    @Override
    public void requestOrderError() {

    }

    @Override
    public void setOrderTempData(DataOrderTemp dataOrderTemp) {
        // No order exists for this plate. The code opens the empty-order screen with the plate and
        // returns RESULT_OK with no data, so a caller waiting for a result gets no order extra.
        if (dataOrderTemp == null) {
            EmptyTempOrderActivity.start(this, carNo);
            setResult(RESULT_OK);
            finish();
            return;
        }

        if (isResult) {
            Intent intent = new Intent();
            // DataOrderTemp is stored here as an intent extra, so it must be Serializable or
            // Parcelable; callers read it back under INTENT_ORDERTEMP_KEY.
            intent.putExtra(INTENT_ORDERTEMP_KEY, dataOrderTemp);
            setResult(RESULT_OK, intent);
            finish();
            return;
        }

        TempOrderPayActivity.start(this, dataOrderTemp.getTempOrderID());
        finish();
    }

    public static final String INTENT_ORDERTEMP_KEY = "intent_ordertemp_key";
}
