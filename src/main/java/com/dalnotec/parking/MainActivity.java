/*
 * Hosts the main screen, where three bottom buttons switch between the home, find-parking and mine
 * fragments. Each fragment is created once, tagged by its simple class name, and after that only
 * shown or hidden. On setup the activity starts the heartbeat service, asks the presenter for
 * upgrade info and saves each location result to preferences. When showUpgradeInfo finds a newer
 * version with a positive force flag, it opens an upgrade dialog whose confirm button binds the
 * download service; progress callbacks then update the dialog and unbind the service. Event code 4
 * leads to a token age check, and event code 18 to a direct token refresh.
 */
package com.dalnotec.parking;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.MapsInitializer;
import com.dalnotec.parking.app.Constants;
import com.dalnotec.parking.component.DownloadService;
import com.dalnotec.parking.model.bean.DataUpgradeInfo;
import com.dalnotec.parking.service.HeartBeatService;
import com.dalnotec.parking.ui.base.BaseActivity;
import com.dalnotec.parking.ui.base.SimpleFragment;
import com.dalnotec.parking.ui.dialog.UpgradeInfoDialog;
import com.dalnotec.parking.ui.home.activity.LoginActivity;
import com.dalnotec.parking.ui.home.fragment.FindParkingFragment;
import com.dalnotec.parking.ui.home.fragment.HomeFragment;
import com.dalnotec.parking.ui.main.contract.MainContract;
import com.dalnotec.parking.ui.main.presenter.MainPresenter;
import com.dalnotec.parking.ui.mine.fragment.MineFragment;
import com.dalnotec.parking.util.AppUpdateUtil;
import com.dalnotec.parking.util.CommonUtil;
import com.dalnotec.parking.util.PreferenceUtils;
import com.dalnotec.parking.util.TimeUtil;
import com.dalnotec.parking.util.ToastUtil;
import com.dalnotec.parking.util.location.LocationUtils;
import com.dalnotec.parking.util.status.AndroidSystemViewUtil;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.Calendar;
import java.util.List;

public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {

    /**
     * Runtime fully qualified class name, used as the log tag for permission results.
     */
    private final String TAG = getClass().getName();

    /**
     * Both ids start at the home button, matching the selection initUI makes, so a first
     * setSelectedView call for home changes nothing.
     */
    private int mSelectedId = R.id.r_btn_home;
    private int mLastSelectedId = R.id.r_btn_home;

    RxPermissions rxPermission;
    /**
     * True while the download service is bound; it guards both unbind paths so the connection is
     * released at most once.
     */
    private boolean isBindService;
    /**
     * 后台服务
     */
    private Intent heartBeatServiceIntent;

    /**
     * 升级更新
     */
    private DataUpgradeInfo upgradeInfo;
    /**
     * Created in showUpgradeInfo and null until an upgrade is offered, which is why every use
     * checks it.
     */
    UpgradeInfoDialog upgradeInfoDialog;
    private UpgradeInfoDialog.OnButtonClickListener onButtonClickListener = new UpgradeInfoDialog.OnButtonClickListener() {

        @Override
        public void onCancelClick() {
            if (upgradeInfoDialog != null) {
                upgradeInfoDialog.dismiss();
            }
        }

        @Override
        public void onConfirmClick() {
            // showUpgradeInfo copies the URL into Constants; if it is empty, a toast is shown and
            // nothing is bound.
            if (TextUtils.isEmpty(Constants.APK_DOWNLOAD_URL)) {
                ToastUtil.showMsg("下载地址不存在，请重试");
                return;
            }
            startDownloadService();

        }
    };
    /**
     * 下载服务
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // Casts the binder to DownloadBinder; a fresh progress listener is attached on every
            // new connection.
            DownloadService downloadService = ((DownloadService.DownloadBinder) iBinder).getService();
            downloadService.setOnProgressListener(new DownloadService.OnProgressListener() {
                @Override
                public void onProgress(float progress) {
                    // Scales the fraction to a percent and truncates it, e.g. 0.457 becomes 45.
                    int progressInt = (int) (progress * 100);
                    if (upgradeInfoDialog != null) {
                        upgradeInfoDialog.setDownProgress(progressInt);
                    }
                    // Unbinds only when progress is exactly 2 and still bound, then clears the
                    // flag so onDestroy does not unbind again.
                    if (progress == 2 && isBindService) {
                        unbindService(serviceConnection);
                        isBindService = false;
                    }
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };

    //跳转
    public static void start(Context context) {
        // Plain launch with no extras, started from the caller's context.
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The intent is kept so onDestroy can stop the same service.
        heartBeatServiceIntent = new Intent(MainActivity.this, HeartBeatService.class);
        startService(heartBeatServiceIntent);
        // Requests upgrade info; showUpgradeInfo, the view method for that data, decides whether a
        // dialog appears.
        mPresenter.getUpgradeInfo();
    }

    @Override
    public void initUI(){
        super.initUI();
        AndroidSystemViewUtil.setFullScreen(this, true);
        // Marks home selected directly, because mSelectedId already equals home and
        // setSelectedView would return early.
        ButterKnife.findById(this, R.id.r_btn_home).setSelected(true);
        switchFragment(HomeFragment.class);
        getCurrentLocation();
        // 设置隐私合规
        MapsInitializer.updatePrivacyShow(MainActivity.this, true, true);
        //地图设置同意隐私合规
        MapsInitializer.updatePrivacyAgree(MainActivity.this, true);
    }

    //button点击
    @OnClick({R.id.r_btn_home, R.id.r_btn_find_parking, R.id.r_btn_mine})
    public void viewClick(View v) {
        // Home and find-parking always switch; the mine tab first goes through the presenter's
        // checkLoginStatus.
        switch (v.getId()) {
            case R.id.r_btn_home://首页
                setSelectedView(R.id.r_btn_home);
                switchFragment(HomeFragment.class);
                break;
            case R.id.r_btn_find_parking://找车位
                setSelectedView(R.id.r_btn_find_parking);
                switchFragment(FindParkingFragment.class);
                break;
            case R.id.r_btn_mine://我的
                // When checkLoginStatus returns true, the login screen opens and the current tab
                // and fragment stay as they were.
                if (mPresenter.checkLoginStatus()) {
                    LoginActivity.start(this);
                } else {
                    setSelectedView(R.id.r_btn_mine);
                    switchFragment(MineFragment.class);
                }
                break;
        }
    }

    /**
     * 获取当前定位信息
     */
    private void getCurrentLocation() {
        // Each callback overwrites city, latitude and longitude in the file_common preferences,
        // with the coordinates saved as strings.
        LocationUtils.start(this, new LocationUtils.onLocationListener() {
            @Override
            public void getData(AMapLocation location) {
                PreferenceUtils.put("file_common", "common_location_city", location.getCity());
                PreferenceUtils.put("file_common", "common_location_latitude", String.valueOf(location.getLatitude()));
                PreferenceUtils.put("file_common", "common_location_longitude", String.valueOf(location.getLongitude()));
            }
        });
    }

    private void setSelectedView(int selectedId) {
        // The new id is stored before the equality check, so clicking the current tab again
        // changes no button state.
        mSelectedId = selectedId;
        if (mSelectedId == mLastSelectedId) {
            return;
        }
        // Deselects the old button before selecting the new one, then records the new id as the
        // baseline for the next switch.
        ButterKnife.findById(this, mLastSelectedId).setSelected(false);
        ButterKnife.findById(this, mSelectedId).setSelected(true);
        mLastSelectedId = mSelectedId;
    }

    private void switchFragment(Class<? extends SimpleFragment> clazz) {
        // The simple class name is the fragment tag, so this method adds each fragment class at
        // most once to the manager.
        String fragClassName = clazz.getSimpleName();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        SimpleFragment destFragment = (SimpleFragment) fragmentManager.findFragmentByTag(fragClassName);
        // Every attached fragment is hidden except the destination; null entries in the list are
        // skipped.
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment == null) {
                    continue;
                }
                if (fragment == destFragment) {
                    transaction.show(fragment);
                } else {
                    transaction.hide(fragment);
                }
            }
        }
        // A fragment not found by tag is built through its no-argument constructor and added to
        // main_content; if reflection fails, the stack trace is printed and the transaction still
        // commits the hides.
        if (destFragment == null) {
            try {
                destFragment = clazz.newInstance();
                transaction.add(R.id.main_content, destFragment, fragClassName);
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        // Commits even after state has been saved, so the switch may be lost on restore instead of
        // throwing.
        transaction.commitAllowingStateLoss();

    }

    private void requestPermissions() {
        rxPermission = new RxPermissions(this);
        rxPermission.requestEach(
                Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // 用户已经同意该权限
                            Log.d(TAG, permission.name + " is granted.");
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                            Log.d(TAG, permission.name + " is denied. More info should be provided.");
                        } else {
                            // 用户拒绝了该权限，并且选中『不再询问』
                            Log.d(TAG, permission.name + " is denied.");
                        }
                    }
                });
    }


    @Override
    public void requestOrderError() {

    }


    @Override
    public void onEventAccept(int eventCode, Object data) {
        super.onEventAccept(eventCode, data);
        // Code 4 refreshes the token only if it is old enough; code 18 refreshes it
        // unconditionally.
        if (eventCode == 4) {
            Log.d("&&&&&&&&&&&&", "" + eventCode);
            checkTokenLastTime();
        } else if (eventCode == 18) {
            mPresenter.refreshTokenId();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the heartbeat service started in initEventAndData and drops any download binding
        // still open.
        if (heartBeatServiceIntent != null) {
            stopService(heartBeatServiceIntent);
        }
        if (isBindService) {
            unbindService(serviceConnection);
            isBindService = false;
        }
    }

    private void checkTokenLastTime() {
        long tokenLastTime = PreferenceUtils.getLong("file_common", "REQUEST_TOKEN_LAST_TIME");
        // The token is refreshed when more than 110 minutes have passed since the stored time. A
        // missing stored time reads as whatever getLong defaults to.
        long difference = TimeUtil.minusTime(tokenLastTime, System.currentTimeMillis(), Calendar.MINUTE);
        if (difference > 110) {
            mPresenter.refreshTokenId();
        }
        Log.d("时间戳", "差" + "----" + difference);
    }

    //=====================升级更新显示UI===========================
    @Override
    public void showUpgradeInfo(DataUpgradeInfo upgradeInfo) {
        // A negative compareVersion result means the built APP_VERSION is behind the server's
        // latest version.
        boolean isUpgrade = CommonUtil.compareVersion(BuildConfig.APP_VERSION, upgradeInfo.getLatestVersion()) < 0;
        this.upgradeInfo = upgradeInfo;
        // No dialog appears unless the force flag is positive; a value of 2 also limits the dialog
        // to a single button.
        if (isUpgrade && upgradeInfo.getIsForceUpdate() > 0) {
            // Stored here so onConfirmClick can reject a missing URL before binding.
            Constants.APK_DOWNLOAD_URL = upgradeInfo.getUpgradeUrl();
            upgradeInfoDialog = UpgradeInfoDialog.newInstance();
            upgradeInfoDialog.setOnButtonClickListener(onButtonClickListener);
            upgradeInfoDialog.setUpgradeContent(upgradeInfo.getUpgradeInfo());
            if (upgradeInfo.getIsForceUpdate() == 2) {//强制更新
                upgradeInfoDialog.setSingleButton(true);
            }
            upgradeInfoDialog.show(getSupportFragmentManager());
        }
    }

    @Override
    public void startDownloadService() {
        if (upgradeInfoDialog != null) {
            upgradeInfoDialog.startDown();
        }
        // Uses the upgradeInfo saved by showUpgradeInfo and keeps the boolean result in
        // isBindService, which decides whether unbinding happens later.
        isBindService = AppUpdateUtil.bindService(this, upgradeInfo.getUpgradeUrl(), serviceConnection);
    }
}
