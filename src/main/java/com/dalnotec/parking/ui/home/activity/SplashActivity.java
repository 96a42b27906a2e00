/*
 * Shows the startup screen and decides where the user goes next. initEventAndData reads a stored
 * privacy-consent flag and passes it to the presenter's token request. While consent is not yet
 * stored, it also shows a privacy dialog whose confirm button registers app services, routes
 * onward through goPage and then stores the flag. goPage picks the guide screen or the main screen
 * from a first-open preference, and both jump methods finish this activity so pressing back does
 * not return to it.
 */
package com.dalnotec.parking.ui.home.activity;

import com.dalnotec.parking.MainActivity;
import com.dalnotec.parking.R;
import com.dalnotec.parking.app.App;
import com.dalnotec.parking.ui.base.BaseActivity;
import com.dalnotec.parking.ui.dialog.PrivacyPolicyDialog;
import com.dalnotec.parking.ui.home.contract.SplashContract;
import com.dalnotec.parking.ui.home.presenter.SplashPresenter;
import com.dalnotec.parking.ui.web.activity.WebViewActivity;
import com.dalnotec.parking.util.PreferenceUtils;
import com.dalnotec.parking.util.status.AndroidSystemViewUtil;
import com.dalnotec.parking.util.status.StatusHelper;

/**
 * <p>启动页
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View {


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initUI() {
        super.initUI();
        // The window is made transparent and full-screen after super.initUI(), so this styling is
        // applied on top of the base setup.
        AndroidSystemViewUtil.setStatusTransparent(this);
        AndroidSystemViewUtil.setFullScreen(this,true);
        StatusHelper.setStatusBar(this,1);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initEventAndData() {
        // The flag stays false until the user confirms the dialog below; the same string serves as
        // both file and key and must match the put call in onConfirmClick.
        boolean isShowPrivacyDialog = PreferenceUtils.getBoolean("Privacy_Policy_Dialog", "Privacy_Policy_Dialog");
        //获取token
        mPresenter.getTokenId(isShowPrivacyDialog);

        //尚未同意隐私政策时弹出隐私政策弹窗
        if (!isShowPrivacyDialog){
            PrivacyPolicyDialog privacyPolicyDialog = PrivacyPolicyDialog.newInstance();
            privacyPolicyDialog.setOnButtonClickListener(new PrivacyPolicyDialog.OnButtonClickListener() {
                @Override
                public void onCancelClick() {
                    // Declining the policy closes the whole app, not just this screen.
                    App.getInstance().exitApp();
                }

                @Override
                public void onConfirmClick() {
                    // Services are registered only after consent. When consent was already stored
                    // the dialog is skipped and nothing in this class calls goPage, so navigation
                    // then rests on the View callbacks jumpToMain or jumpToGuide.
                    App.getInstance().registerAppService();
                    goPage();
                    // The flag is written after goPage has called finish(); finish does not end
                    // this method, so the write still runs.
                    PreferenceUtils.put("Privacy_Policy_Dialog","Privacy_Policy_Dialog",true);
                }

                @Override
                public void onYszcClick() {
                    // Both link buttons open the matching hosted document in the in-app web view,
                    // with its title passed as the second argument.
                    WebViewActivity.start(SplashActivity.this,"http://www.parkinfo.example:85/protocel/cn/policy.html","隐私条款");
                }

                @Override
                public void onServiceClick() {
                    WebViewActivity.start(SplashActivity.this,"http://www.parkinfo.example:85/protocel/cn/protocol.html","用户服务协议");
                }
            });
            privacyPolicyDialog.show(getSupportFragmentManager());
        }

    }

    @Override
    public void requestOrderError() {

    }

    @Override
    public void getTokenSuccess() {

    }

    @Override
    public void jumpToMain() {
        MainActivity.start(this);
        finish();
    }

    @Override
    public void jumpToGuide() {
        GuideActivity.start(this);
        finish();
    }

    /**
     * 跳转页面
     */
    private void goPage() {
        // Defaults to true, so a missing preference sends the user to the guide; this class never
        // writes that key.
        boolean isShowGuide = PreferenceUtils.getBoolean("file_common", "first_open_show_guide", true);
        if (isShowGuide) {
            //如果是第一次打开显示引导页面
            jumpToGuide();
        } else {
            //进入首页
            jumpToMain();
        }

    }
}
