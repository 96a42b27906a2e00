/*
 * Screen for adding or editing a licence plate. Callers open it through start, optionally passing
 * an existing DataCarInfo. initUI builds the popup plate keyboard attached to the input view.
 * initEventAndData then fills the default checkbox and the keyboard from that car info, or starts
 * a new one with a default first character. The confirm button checks the typed plate and asks the
 * presenter to add it when the car has no ID, or to edit it otherwise. submitSuccess broadcasts on
 * RxBus, returns RESULT_OK and closes.
 */
package com.dalnotec.parking.ui.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotec.parking.R;
import com.dalnotec.parking.component.RxBus;
import com.dalnotec.parking.model.bean.DataCarInfo;
import com.dalnotec.parking.ui.base.BaseActivity;
import com.dalnotec.parking.ui.mine.contract.AddCarNoContract;
import com.dalnotec.parking.ui.mine.presenter.AddCarNoPresenter;
import com.dalnotec.parking.util.ToastUtil;
import com.parkingwang.keyboard.KeyboardInputController;
import com.parkingwang.keyboard.OnInputChangedListener;
import com.parkingwang.keyboard.PopupKeyboard;
import com.parkingwang.keyboard.engine.KeyboardEntry;
import com.parkingwang.keyboard.view.InputView;
import com.parkingwang.keyboard.view.OnKeyboardChangedListener;

/**
 * 添加车牌号
 */

public class AddCarNoActivity extends BaseActivity<AddCarNoPresenter> implements AddCarNoContract.View {

    private static final String INTENT_KEY_CAR_NO = "intent_key_car_no";

    @BindView(R.id.lock_type)
    Button lockTypeButton;
    @BindView(R.id.cbxDefault)
    CheckBox cbxDefault;
    @BindView(R.id.input_view)
    InputView mInputView;

    private DataCarInfo carNoInfo;

    private PopupKeyboard mPopupKeyboard;

    /**
     * The car info goes in as a serializable extra; pass null to add a new plate.
     */
    public static void start(Context context, DataCarInfo carInfo) {
        Intent intent = new Intent(context, AddCarNoActivity.class);
        intent.putExtra(INTENT_KEY_CAR_NO, carInfo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_car_no;
    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initUI() {
        super.initUI();
        setTitle("添加车牌");
        // The keyboard must exist before initEventAndData, which calls
        // mPopupKeyboard.getController().
        initKeyboardView();
    }

    @Override
    protected void initEventAndData() {
        carNoInfo = (DataCarInfo) getIntent().getSerializableExtra(INTENT_KEY_CAR_NO);
        if (carNoInfo != null) {
            // Only an isDefault of exactly 1 checks the box; any other value leaves it clear.
            cbxDefault.setChecked(carNoInfo.getIsDefault() == 1);
            if (!TextUtils.isEmpty(carNoInfo.getCarNo())) {
                mPopupKeyboard.getController().updateNumberLockType(carNoInfo.getCarNo(), true);
            }
        } else {
            // A fresh DataCarInfo is kept so the confirm handler always has an object to write the
            // plate into.
            carNoInfo = new DataCarInfo();
            String defaultValue = "鲁";
            mPopupKeyboard.getController().updateNumberLockType(defaultValue, true);
        }
    }


    @OnClick({R.id.btnConfirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnConfirm:
                String carNo = mInputView.getNumber();
                if (TextUtils.isEmpty(carNo)) {
                    ToastUtil.showMsg("请填写车牌号");
                    return;
                }
                // Shorter plates are rejected: a six-character entry shows the incomplete-plate
                // message, while seven or eight characters pass.
                if (carNo.length() < 7) {
                    ToastUtil.showMsg("请输入完整车牌");
                    return;
                }
                carNoInfo.setCarNo(carNo);

                // An entry with no ID is new and goes to submitAddCarNo; one with an ID is edited
                // in place.
                if (TextUtils.isEmpty(carNoInfo.getCarNoID())) {
                    mPresenter.submitAddCarNo(carNo, cbxDefault.isChecked());
                } else {
                    mPresenter.editCarNo(carNoInfo.getCarNoID(), carNo, cbxDefault.isChecked());
                }
                break;
        }
    }

    @Override
    public void submitSuccess() {
        // Sends code 19 on the bus so subscribers to that code can react before this screen
        // closes.
        RxBus.get().send(19);
        ToastUtil.showMsg("添加成功");
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void requestOrderError() {

    }

    private void initKeyboardView() {

        mPopupKeyboard = new PopupKeyboard(this);
        // Attaching binds the keyboard to the input view inside this activity's window.
        mPopupKeyboard.attach(mInputView, this);
        mPopupKeyboard.getKeyboardEngine().setHideOKKey(false);
        mPopupKeyboard.getController()
                .setDebugEnabled(true)
                .bindLockTypeProxy(new KeyboardInputController.ButtonProxyImpl(lockTypeButton) {

                    @Override
                    public void onNumberTypeChanged(boolean numberType) {
                        super.onNumberTypeChanged(numberType);
                        // Keeps the lock-type button's selected state in step with the keyboard's
                        // number type.
                        if (numberType) {
                            lockTypeButton.setSelected(true);
                        } else {
                            lockTypeButton.setSelected(false);
                        }
                    }

                });
        mPopupKeyboard.getController()
                .addOnInputChangedListener(new OnInputChangedListener() {
                    @Override
                    public void onChanged(String number, boolean isCompleted) {
                        // Once the plate is complete the keyboard closes by itself; onCompleted
                        // and the confirm key close it too.
                        if (isCompleted) {
                            mPopupKeyboard.dismiss(AddCarNoActivity.this);
                        }
                    }

                    @Override
                    public void onCompleted(String number, boolean isAutoCompleted) {
                        mPopupKeyboard.dismiss(AddCarNoActivity.this);
                    }
                });
        mPopupKeyboard.getKeyboardView()
                .addKeyboardChangedListener(new OnKeyboardChangedListener() {
                    @Override
                    public void onKeyboardChanged(KeyboardEntry entry) {
                    }

                    @Override
                    public void onTextKey(String text) {
                    }

                    @Override
                    public void onDeleteKey() {
                    }

                    @Override
                    public void onConfirmKey() {
                        mPopupKeyboard.dismiss(AddCarNoActivity.this);
                    }
                });


        // Shows the eighth input box so eight-character plates can be typed.
        mInputView.set8thVisibility(true);
    }

}
