/*
 * Shows the guide layout; its start button stores first_open_show_guide as false in the
 * file_common preferences, opens MainActivity and finishes, so back does not return here.
 */
package com.dalnotec.parking.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.dalnotec.parking.MainActivity;
import com.dalnotec.parking.R;
import com.dalnotec.parking.ui.base.BaseActivity;
import com.dalnotec.parking.ui.home.contract.GuideContract;
import com.dalnotec.parking.ui.home.presenter.GuidePresenter;
import com.dalnotec.parking.util.PreferenceUtils;

/**
 * 首次打开的引导页; 进入首页后不再显示
 */
public class GuideActivity extends BaseActivity<GuidePresenter> implements GuideContract.View {

    public static void start(Context context) {
        Intent intent = new Intent(context, GuideActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
    }

    @OnClick(R.id.btnStart)
    void onStartClick(View view) {
        // The flag is stored before navigating away.
        PreferenceUtils.put("file_common", "first_open_show_guide", false);
        MainActivity.start(this);
        // finish removes the guide from the back stack.
        finish();
    }

    @Override
    public void requestOrderError() {
    }
}
