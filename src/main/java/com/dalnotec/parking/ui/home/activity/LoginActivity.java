/*
 * Login screen where a phone number and a verification code are entered, the agreement box must be
 * ticked, and the presenter is asked either to send a code or to log in. The presenter answers
 * through the view methods. setVerificationCodeText drives the code button, loginSuccess
 * broadcasts on RxBus and closes with RESULT_OK, and showErrorMsg may replay the login click once
 * after a network error.
 */
package com.dalnotec.parking.ui.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotec.parking.R;
import com.dalnotec.parking.component.RxBus;
import com.dalnotec.parking.model.bean.UserInfoBean;
import com.dalnotec.parking.ui.base.BaseActivity;
import com.dalnotec.parking.ui.home.contract.LoginContract;
import com.dalnotec.parking.ui.home.presenter.LoginPresenter;
import com.dalnotec.parking.ui.web.activity.WebViewActivity;
import com.dalnotec.parking.util.StringUtils;
import com.dalnotec.parking.util.SystemUtil;
import com.dalnotec.parking.util.ToastUtil;
import com.dalnotec.parking.util.status.AndroidSystemViewUtil;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.tvGetVCode)
    TextView tvGetVCode;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etMobileKey)
    EditText etMobileKey;
    @BindView(R.id.cbxAgreement)
    CheckBox cbxAgreement;
    @BindView(R.id.btnLogin)
    Button btnLogin;

    /**
     * Set when a network error triggers the automatic login retry, so that a second network error
     * is shown instead of retried again.
     */
    private boolean loginError404;

    /**
     * This launches with plain startActivity, so the RESULT_OK set in loginSuccess has no receiver
     * here; only a caller that starts this activity for a result gets it.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, LoginActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    public void initUI() {
        super.initUI();
        AndroidSystemViewUtil.setStatusBarColor(this, R.color.colorPrimary);
    }

    @Override
    public void requestOrderError() {

    }

    @Override
    public void loginSuccess(UserInfoBean data) {
        // Sends the value 1 on the shared RxBus so that subscribers elsewhere can react to the
        // login.
        RxBus.get().send(1);
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Both the label and the enabled state come from the caller; nothing in this class re-enables
     * the button on its own.
     */
    @Override
    public void setVerificationCodeText(boolean enable, String text) {
        tvGetVCode.setText(text);
        tvGetVCode.setEnabled(enable);
    }

    @OnClick({R.id.btnLogin, R.id.tvAgreement, R.id.tvGetVCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnLogin:
                // The checks run in the order phone, code, agreement. The first one that fails
                // shows its toast and returns without calling the presenter. Only emptiness is
                // checked, so a phone number of the wrong length still reaches appLogin.
                String phone = etPhone.getText().toString();
                String mobileKey = etMobileKey.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showMsg("请输入手机号");
                    return;
                }

                if (TextUtils.isEmpty(mobileKey)) {
                    ToastUtil.showMsg("请输入验证码");
                    return;
                }

                if (!cbxAgreement.isChecked()) {
                    ToastUtil.showMsg("请阅读并同意服务协议");
                    return;
                }

                mPresenter.appLogin(phone, mobileKey);
                break;

            case R.id.tvGetVCode:
                // Requesting a code needs only the phone number, and the keyboard is hidden before
                // the request goes out.
                String mPhone = etPhone.getText().toString();
                if (TextUtils.isEmpty(mPhone)) {
                    ToastUtil.showMsg("请输入手机号");
                    return;
                }
                SystemUtil.hideKeyboard(this);
                mPresenter.getMobileKey(mPhone);
                break;

            case R.id.tvAgreement:
                WebViewActivity.start(this, "http://www.agreement-host.example:85/protocel/cn/protocol.html", "用户服务协议");
                break;

            default:
                break;
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        // On a network request error, retry the login once instead of showing the message
        if (StringUtils.stringIsEquals(msg, "网络请求出现异常") && !loginError404) {
            loginError404 = true;
            // This re-enters onClick with the same field values and runs all checks again.
            btnLogin.performClick();
        } else {
            // Clearing the flag lets a later, separate failed login get its one automatic retry
            // again.
            loginError404 = false;
            super.showErrorMsg(msg);
        }
    }
}
