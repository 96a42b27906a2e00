/*
 * Runs the parking app's home screen as a view driven by HomePresenter. Presenter callbacks and
 * bus events decide which of four mutually exclusive panels is visible: not logged in, no bound
 * plate, plate with no order, or the current parking order. The plate comes from stored user
 * preferences or a plate-switch event, and is kept in currentCarNo for pull-to-refresh and in
 * errorCarNo for the retry dialog. Advertising results feed an image banner whose height is scaled
 * from its first image. The pending-order tip is refreshed on every resume and on every
 * pull-to-refresh.
 */
package com.dalnotec.parking.ui.home.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalnotec.parking.R;
import com.dalnotec.parking.app.GlideApp;
import com.dalnotec.parking.model.bean.DataAdvertisingInfo;
import com.dalnotec.parking.model.bean.DataCarInfo;
import com.dalnotec.parking.model.bean.DataOrderTemp;
import com.dalnotec.parking.model.bean.DataUpgradeInfo;
import com.dalnotec.parking.model.bean.UserInfoBean;
import com.dalnotec.parking.ui.base.BaseFragment;
import com.dalnotec.parking.ui.dialog.AlertDialog;
import com.dalnotec.parking.ui.home.activity.CarNoPayActivity;
import com.dalnotec.parking.ui.home.activity.LoginActivity;
import com.dalnotec.parking.ui.home.activity.MonthlyRentCarActivity;
import com.dalnotec.parking.ui.home.contract.HomeContract;
import com.dalnotec.parking.ui.home.presenter.HomePresenter;
import com.dalnotec.parking.ui.mine.activity.AddCarNoActivity;
import com.dalnotec.parking.ui.mine.activity.CarNoManagerActivity;
import com.dalnotec.parking.ui.mine.activity.OrderListActivity;
import com.dalnotec.parking.ui.mine.activity.ParkingRecordActivity;
import com.dalnotec.parking.ui.waybill.activity.TempOrderPayActivity;
import com.dalnotec.parking.ui.web.activity.WebViewActivity;
import com.dalnotec.parking.util.PreferenceUtils;
import com.dalnotec.parking.util.ScreenUtil;
import com.dalnotec.parking.util.StatusBarUtils;
import com.dalnotec.parking.util.StringUtils;
import com.dalnotec.parking.util.TimeUtil;
import com.lzj.gallery.library.views.BannerViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Three presenter callbacks (order data, advertising and pending count) can each end a
 * pull-to-refresh, so the spinner stops when the first of them arrives.
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View, OnRefreshListener {
    @BindView(R.id.v_fill)
    View vFill;
    @BindView(R.id.rlNotLoginInfo)
    RelativeLayout rlNotLoginInfo;
    @BindView(R.id.rlOrderTempInfoView)
    RelativeLayout rlOrderTempInfoView;
    @BindView(R.id.rlNotBindCarNo)
    RelativeLayout rlNotBindCarNo;
    @BindView(R.id.rlCarNoOrder)
    RelativeLayout rlCarNoOrder;
    @BindView(R.id.tvNoOrderCarNo)
    TextView tvNoOrderCarNo;
    @BindView(R.id.tvCarNo)
    TextView tvCarNo;
    @BindView(R.id.tvEnterTime)
    TextView tvEnterTime;
    @BindView(R.id.tvParkCodeName)
    TextView tvParkCodeName;
    @BindView(R.id.btnChangeCarNo)
    TextView btnChangeCarNo;
    @BindView(R.id.rlPendingOrderTips)
    RelativeLayout rlPendingOrderTips;
    @BindView(R.id.banner)
    BannerViewPager banner;
    @BindView(R.id.srl_content)
    SmartRefreshLayout refreshLayout;
    /**
     * Plate that the retry dialog re-requests, set wherever an order load for a plate starts.
     */
    private String errorCarNo;//网络出错的车牌号
    /**
     * Plate shown in both plate labels and passed to getOrderTempData on pull-to-refresh; it is
     * set by checkUserStatus and by event codes 23, 16 and 19.
     */
    private String currentCarNo;//当前车牌号
    /**
     * Holds the retry dialog that is currently shown, so a later order failure can dismiss it
     * before a new one replaces it.
     */
    private AlertDialog getErrorOrderDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initUI() {
        super.initUI();
        // Sizes the filler view to the status bar height, so the content below starts under the
        // status bar.
        ViewGroup.LayoutParams layoutParams = vFill.getLayoutParams();
        layoutParams.height = StatusBarUtils.getStatusBarHeight(getActivity());
        vFill.setLayoutParams(layoutParams);
        initBannerView();
        refreshLayout.setOnRefreshListener(this);
        // The user-info result arrives in showUserInfoData, which runs checkUserStatus and may
        // start an order load.
        mPresenter.getUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the pending-order tip reflects changes made on screens opened
        // from here.
        mPresenter.getPendingOrderCount();
    }

    @Override
    protected void initEventAndData() {
        // The result arrives in setAdvertisingData, which builds or hides the banner.
        mPresenter.getAdvertising();
    }

    /**
     * Reads the stored open id and bound plate, then shows exactly one of three panels: login
     * prompt, bind-a-plate prompt, or the plate panel followed by an order request.
     */
    @SuppressLint("SetTextI18n")
    private void checkUserStatus() {
        String openId = PreferenceUtils.getString("file_user_info", "open_id");
        currentCarNo = PreferenceUtils.getString("file_user_info", "user_info_car_no");
        // Keeps the retry target in step with the plate, so a retry after this load asks for the
        // same plate.
        errorCarNo = currentCarNo;
        if (TextUtils.isEmpty(openId)) {//user no login
            rlNotLoginInfo.setVisibility(View.VISIBLE);
            rlOrderTempInfoView.setVisibility(View.GONE);
            rlNotBindCarNo.setVisibility(View.GONE);
            rlCarNoOrder.setVisibility(View.GONE);
        } else {//user login
            // This check and the next one are exact opposites, so exactly one of the two branches
            // runs.
            if (TextUtils.isEmpty(currentCarNo)) {
                //no binding car no
                rlNotLoginInfo.setVisibility(View.GONE);
                rlOrderTempInfoView.setVisibility(View.GONE);
                rlNotBindCarNo.setVisibility(View.VISIBLE);
                rlCarNoOrder.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(currentCarNo)) {
                //login car no is binding car
                rlNotLoginInfo.setVisibility(View.GONE);
                rlOrderTempInfoView.setVisibility(View.GONE);
                rlNotBindCarNo.setVisibility(View.GONE);
                rlCarNoOrder.setVisibility(View.VISIBLE);
                tvCarNo.setText(currentCarNo);
                tvNoOrderCarNo.setText(currentCarNo);
                // Until setOrderTempData arrives, the plate panel stays visible; that callback
                // then picks between it and the order panel.
                mPresenter.getOrderTempData(currentCarNo);
            }
        }

    }

    /**
     * Entries that need a user call checkLoginStatus first, and a true result opens the login
     * screen and returns without opening the target screen.
     */
    @OnClick({R.id.btnChangeCarNo, R.id.rlNotLoginInfo, R.id.llCarNoPayment, R.id.llMineOrderView,
            R.id.llMonthlyRentCarView, R.id.rlChangeCarNo, R.id.btnPayment, R.id.tvBindingCarNo, R.id.llViolationInfo, R.id.rlPendingOrderTips})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnChangeCarNo://切换车牌号
            case R.id.rlChangeCarNo:
                // Change-plate button and change-plate row both open plate management with the
                // flag set to true.
                CarNoManagerActivity.start(getActivity(), true);
                break;
            case R.id.btnPayment://支付停车费
                // Pays the order last stored by setOrderTempData, using its temporary order id.
                TempOrderPayActivity.start(getActivity(), currentOrderTemp.getTempOrderID());
                break;
            case R.id.rlNotLoginInfo://未登录的提示用户登录
                LoginActivity.start(getActivity());
                break;
            case R.id.tvBindingCarNo://绑定车牌号，未登录时先弹出登录页面
                // Here a true result from checkLoginStatus means the user still has to log in, so
                // the return skips the add-plate screen.
                if (mPresenter.checkLoginStatus()) {
                    LoginActivity.start(getActivity());
                    return;
                }
                AddCarNoActivity.start(getActivity(), null);
                break;
            case R.id.llMineOrderView:
                if (mPresenter.checkLoginStatus()) {
                    LoginActivity.start(getActivity());
                    return;
                }
                ParkingRecordActivity.start(getActivity());
                break;
            case R.id.llMonthlyRentCarView:
                if (mPresenter.checkLoginStatus()) {
                    LoginActivity.start(getActivity());
                    return;
                }
                MonthlyRentCarActivity.start(getActivity());
                break;
            case R.id.llViolationInfo:
                if (mPresenter.checkLoginStatus()) {
                    LoginActivity.start(getActivity());
                    return;
                }
                OrderListActivity.start(getActivity());
                break;
            case R.id.llCarNoPayment:
                if (mPresenter.checkLoginStatus()) {
                    LoginActivity.start(getActivity());
                    return;
                }
                CarNoPayActivity.start(getActivity());
                break;
            case R.id.rlPendingOrderTips:
                if (mPresenter.checkLoginStatus()) {
                    LoginActivity.start(getActivity());
                    return;
                }
                OrderListActivity.start(getActivity());
                break;
        }
    }


    /**
     * Last non-null order passed to setOrderTempData; a null result hides the order panel but
     * leaves this value unchanged.
     */
    DataOrderTemp currentOrderTemp;

    //拿到停车订单数据
    @Override
    public void setOrderTempData(final DataOrderTemp dataOrderTemp) {
        // The null check covers a callback that arrives after the bound views have been cleared.
        if (null != refreshLayout) {
            refreshLayout.finishRefresh();
        }
        // All four panels are hidden first, so the branches below only need to show one of them.
        rlNotLoginInfo.setVisibility(View.GONE);
        rlOrderTempInfoView.setVisibility(View.GONE);
        rlNotBindCarNo.setVisibility(View.GONE);
        rlCarNoOrder.setVisibility(View.GONE);
        // A null order means the bound plate has no open order, so the plate-only panel is shown.
        if (null == dataOrderTemp) {
            //没有订单是已绑定的车牌无订单
            rlCarNoOrder.setVisibility(View.VISIBLE);
            return;
        }
        //已绑定车牌号
        rlOrderTempInfoView.setVisibility(View.VISIBLE);
        currentOrderTemp = dataOrderTemp;
        tvParkCodeName.setText(dataOrderTemp.getParkName());//车场编号/车场名称
        // The entry time is parsed from yyyyMMddHHmmss, for example 20240101083000 becomes
        // 2024-01-01 08:30:00. When it is empty, the label shows no time.
        if (!TextUtils.isEmpty(dataOrderTemp.getEnterParkTime())) {
            tvEnterTime.setText(getString(R.string.enter_time_label, TimeUtil.dateFormat(dataOrderTemp.getEnterParkTime(), "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss")));
        } else {
            tvEnterTime.setText(getString(R.string.enter_time_label, ""));
        }
    }

    @Override
    public void setAdvertisingData(final List<DataAdvertisingInfo> dataList) {
        if (null != refreshLayout) {
            refreshLayout.finishRefresh();
        }
        // With a null or empty list the banner is hidden and no image is loaded.
        if (null == dataList || dataList.size() == 0) {
            banner.setVisibility(View.GONE);
            return;
        }
        final List<String> list_path = new ArrayList<>();
        final List<String> list_url = new ArrayList<>();
        for (DataAdvertisingInfo dataAdvertisingInfo : dataList) {
            list_path.add(dataAdvertisingInfo.getImg());
            // list_url holds the click URLs and shares its index with dataList and list_path.
            list_url.add(dataAdvertisingInfo.getUrl());
        }
        // Target width is the value ScreenUtil.getScreen returns for argument 1, minus 100 dp
        // converted to pixels.
        final int newWidth = ScreenUtil.getScreen(getActivity(), 1) - ScreenUtil.dip2px(getActivity(), 100);
        // Only the first ad image is loaded here, and its size sets the banner height for every
        // page; the banner is built only after that bitmap is ready.
        GlideApp.with(mContext)
                .asBitmap()
                .load(dataList.get(0).getImg())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        int imageWidth = bitmap.getWidth();
                        int imageHeight = bitmap.getHeight();
                        Log.d("*******", "newWidth:" + newWidth);
                        Log.d("*******", "imageWidth:" + imageWidth);
                        Log.d("*******", "imageHeight:" + imageHeight);
                        // Keeps the first image's aspect ratio using integer division; for example
                        // a newWidth of 980 and a 1200x600 bitmap give 980*600/1200 = 490.
                        int newHeight = (newWidth * imageHeight) / imageWidth;
                        Log.d("*******", "newHeight:" + newHeight);
                        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
                        layoutParams.height = newHeight;
                        // Width uses the full getScreen value, not newWidth, while the height
                        // above is scaled from newWidth.
                        layoutParams.width = ScreenUtil.getScreen(getActivity(), 1);
                        banner.setVisibility(View.VISIBLE);
                        // Pages use the image paths in list order, so page position n matches
                        // dataList index n.
                        banner.initBanner(list_path, false)
                                .addPageMargin(10, 50)
                                .addPoint(0)
                                .addStartTimer(3)
                                .addPointBottom(7)
                                .addRoundCorners(30)
                                .finishConfig().addBannerListener(new BannerViewPager.OnClickBannerListener() {
                            @Override
                            public void onBannerClick(int position) {
                                // Position indexes dataList and list_url together; a click with an
                                // empty URL does nothing.
                                DataAdvertisingInfo dataAdvertisingInfo = dataList.get(position);
                                String url = list_url.get(position);
                                if (!TextUtils.isEmpty(url)) {
                                    WebViewActivity.start(getActivity(), url, dataAdvertisingInfo.getTitle());
                                }
                            }
                        });
                    }
                });
    }

    @Override
    public void showPendingOrderCount(int count) {
        if (null != refreshLayout) {
            refreshLayout.finishRefresh();
        }
        // Any positive count shows the tip; zero or a negative count hides it.
        if (count > 0) {
            rlPendingOrderTips.setVisibility(View.VISIBLE);
        } else {
            rlPendingOrderTips.setVisibility(View.GONE);
        }
    }

    @Override
    public void showUserInfoData(UserInfoBean dataUserInfo) {
        // The bean is not read; status is rebuilt from the stored preferences.
        checkUserStatus();//检查用户信息是否正确，确保用户信息显示正常
    }

    @Override
    public void showNoLoginInfo() {
        // Same panel state as the not-logged-in branch of checkUserStatus, but no order is
        // requested.
        rlNotLoginInfo.setVisibility(View.VISIBLE);
        rlOrderTempInfoView.setVisibility(View.GONE);
        rlNotBindCarNo.setVisibility(View.GONE);
        rlCarNoOrder.setVisibility(View.GONE);
    }

    /**
     * Upgrade data is received but nothing is shown.
     */
    @Override
    public void showUpgradeInfoData(DataUpgradeInfo dataUpgradeInfo) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onEventAccept(int eventCode, Object eventData) {
        super.onEventAccept(eventCode, eventData);
        // Code 23 needs a DataCarInfo payload; the new plate becomes both the current and the
        // retry plate before its order is loaded.
        if (eventCode == 23 && null != eventData) {
            //切换车牌号
            rlNotLoginInfo.setVisibility(View.GONE);
            rlOrderTempInfoView.setVisibility(View.GONE);
            rlNotBindCarNo.setVisibility(View.GONE);
            rlCarNoOrder.setVisibility(View.VISIBLE);
            DataCarInfo dataCarInfo = (DataCarInfo) eventData;
            errorCarNo = dataCarInfo.getCarNo();
            currentCarNo = dataCarInfo.getCarNo();
            tvCarNo.setText(dataCarInfo.getCarNo());
            tvNoOrderCarNo.setText(dataCarInfo.getCarNo());
            mPresenter.getOrderTempData(dataCarInfo.getCarNo());
        } else if (eventCode == 1) {
            rlNotLoginInfo.setVisibility(View.GONE);
            rlOrderTempInfoView.setVisibility(View.GONE);
            rlNotBindCarNo.setVisibility(View.GONE);
            rlCarNoOrder.setVisibility(View.VISIBLE);
            mPresenter.getUserInfo();
        } else if (eventCode == 16 || eventCode == 19) {
            rlNotLoginInfo.setVisibility(View.GONE);
            rlOrderTempInfoView.setVisibility(View.GONE);
            rlNotBindCarNo.setVisibility(View.GONE);
            rlCarNoOrder.setVisibility(View.VISIBLE);
            currentCarNo = PreferenceUtils.getString("file_user_info", "user_info_car_no");
            errorCarNo = PreferenceUtils.getString("file_user_info", "user_info_car_no");
            tvCarNo.setText(currentCarNo);
            tvNoOrderCarNo.setText(currentCarNo);
            mPresenter.getOrderTempData(currentCarNo);
        } else if (eventCode == 27) {
            String carNo = (String) eventData;
            if (StringUtils.stringIsEquals(currentCarNo, carNo)) {
                rlNotLoginInfo.setVisibility(View.GONE);
                rlOrderTempInfoView.setVisibility(View.GONE);
                rlNotBindCarNo.setVisibility(View.GONE);
                rlCarNoOrder.setVisibility(View.VISIBLE);
                mPresenter.getUserInfo();
            }
        }
    }

    @Override
    public void requestOrderError() {
        showGetOrderErrorDialog();
    }

    /**
     * Replaces any open retry dialog with a new one that cannot be closed by touching outside it.
     */
    private void showGetOrderErrorDialog() {
        if (null != getErrorOrderDialog) {
            getErrorOrderDialog.dismiss();
        }
        getErrorOrderDialog = new AlertDialog(getActivity());
        getErrorOrderDialog.setTextView("获取订单失败，是否重新获取？");
        getErrorOrderDialog.setCanceledOnTouchOutside(false);
        getErrorOrderDialog.setSureButton("确定", (dialog, which) -> {
            // Retries with the plate of the last load, and skips the request when that plate is
            // empty.
            if (!TextUtils.isEmpty(errorCarNo)) {
                mPresenter.getOrderTempData(errorCarNo);
            }
        });
        getErrorOrderDialog.setCancelButton("取消", (dialog, which) -> dialog.dismiss());
        getErrorOrderDialog.dismiss();
        getErrorOrderDialog.show();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.getPendingOrderCount();
        mPresenter.getAdvertising();
        mPresenter.getOrderTempData(currentCarNo);
    }

    private void initBannerView() {

    }
}
