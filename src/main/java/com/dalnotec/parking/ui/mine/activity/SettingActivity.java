/*
 * Settings screen that opens the about-us, privacy policy and service agreement pages in
 * WebViewActivity, and asks for confirmation before calling the customer hotline or logging out.
 * The five clickable views reach onClick through the @OnClick annotation, which
 * SettingActivity_ViewBinding wires up. The hotline path passes through the presenter: confirming
 * the dialog hands an RxPermissions instance to mPresenter.checkCallPhonePermissions. The
 * presenter then works with the SettingContract.View methods callCustomerHotline and
 * noCallPermissions declared below.
 */
package com.dalnotec.parking.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.dalnotec.parking.R;
import com.dalnotec.parking.ui.base.BaseActivity;
import com.dalnotec.parking.ui.dialog.AlertDialog;
import com.dalnotec.parking.ui.mine.contract.SettingContract;
import com.dalnotec.parking.ui.mine.presenter.SettingPresenter;
import com.dalnotec.parking.ui.web.activity.WebViewActivity;
import com.dalnotec.parking.util.PhoneUtil;
import com.dalnotec.parking.util.UserInfoUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    /**
     * Launches this screen from any Context, with no extras on the Intent.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SettingActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setTitle("设置");
    }

    /**
     * A single handler serves all five ids in the annotation and branches on the clicked view's
     * id. Three branches open a web page with its page title. The other two build an AlertDialog
     * that outside touches cannot cancel, so the user must pick one of its two buttons.
     */
    @OnClick({R.id.btnLoginOut, R.id.tvAboutUs, R.id.rlCustomerHotLine, R.id.tvService, R.id.tvPrivacyPolicy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvAboutUs:
                WebViewActivity.start(this,"http://wechat.company-site.example/home/about","关于我们");
                break;
            case R.id.tvPrivacyPolicy:
                WebViewActivity.start(this,"http://www.legal-docs.example:85/protocel/cn/policy.html","隐私条款");
                break;
            case R.id.tvService:
                WebViewActivity.start(this, "http://www.legal-docs.example:85/protocel/cn/protocol.html","用户服务协议");
                break;
            case R.id.rlCustomerHotLine:
                AlertDialog phoneDialog = new AlertDialog(this);
                phoneDialog.setTextView("拨打客服电话？");
                phoneDialog.setCanceledOnTouchOutside(false);
                // Confirming closes the dialog, then gives the presenter a new RxPermissions bound
                // to this activity for its CALL_PHONE check.
                phoneDialog.setSureButton("立即拨打", (dialog, which) -> {
                    dialog.dismiss();
                    mPresenter.checkCallPhonePermissions(new RxPermissions(this));
                });
                phoneDialog.setCancelButton("取消", (dialog, which) -> dialog.dismiss());
                phoneDialog.dismiss();
                phoneDialog.show();
                break;
            case R.id.btnLoginOut:
                AlertDialog logOutDialog = new AlertDialog(this);
                logOutDialog.setTextView("确定退出？");
                logOutDialog.setCanceledOnTouchOutside(false);
                // On confirm, runs UserInfoUtil.doLogOut, then finishes this activity, then
                // dismisses the dialog.
                logOutDialog.setSureButton("退出", (dialog, which) -> {
                    UserInfoUtil.doLogOut();
                    finish();
                    dialog.dismiss();
                });
                logOutDialog.setCancelButton("取消", (dialog, which) -> dialog.dismiss());
                logOutDialog.dismiss();
                logOutDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void requestOrderError() {

    }

    @Override
    public void callCustomerHotline() {
        // Dials a fixed hotline number through PhoneUtil; the click handler never calls this
        // directly, only the View contract does.
        PhoneUtil.callPhone(this, "4000000000");
    }

    @Override
    public void noCallPermissions() {
        // Requests CALL_PHONE again and, for a denied result, reads whether a rationale should be
        // shown; this path never dials, even when the permission is granted.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach("android.permission.CALL_PHONE").subscribe(permission -> {
            if (!permission.granted) {
                boolean isShouldShow = permission.shouldShowRequestPermissionRationale;
            }
        });
    }
}
