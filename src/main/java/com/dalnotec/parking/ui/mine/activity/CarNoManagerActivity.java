/*
 * Shows the user's licence plates in a paged, pull-to-refresh list and handles adding, editing,
 * deleting, authenticating and choosing the default plate. The adapter reports taps back here, and
 * each change goes through the presenter. Every successful delete or update, and bus events 19 or
 * 16, reload the list from the first page. A refreshed result replaces the list and syncs the
 * stored default plate, while a load-more result is appended. When started for a result in select
 * mode, tapping a plate returns it to the caller instead of managing it.
 */
package com.dalnotec.parking.ui.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotec.parking.R;
import com.dalnotec.parking.component.RxBus;
import com.dalnotec.parking.model.bean.DataCarInfo;
import com.dalnotec.parking.model.enums.AuthenticationStatus;
import com.dalnotec.parking.ui.base.BaseActivity;
import com.dalnotec.parking.ui.dialog.AlertDialog;
import com.dalnotec.parking.ui.mine.adapter.CarNoListAdapter;
import com.dalnotec.parking.ui.mine.contract.CarNoManagerContract;
import com.dalnotec.parking.ui.mine.presenter.CarNoManagerPresenter;
import com.dalnotec.parking.util.PreferenceUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆管理: 车牌列表, 添加/编辑/删除/认证/设为默认; 选择模式下点击车牌返回该车牌
 */
public class CarNoManagerActivity extends BaseActivity<CarNoManagerPresenter>
        implements CarNoManagerContract.View, OnRefreshListener, OnLoadMoreListener {

    /**
     * Request code used by the select-mode start; callers match it in onActivityResult and read
     * the chosen DataCarInfo under INTENT_KEY_DETAIL.
     */
    public static final int REQUEST_CODE_SELECT = 11;
    public static final String INTENT_KEY_DETAIL = "intent_key_detail";
    private static final String INTENT_KEY_SELECT = "intent_key_select";

    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;
    @BindView(R.id.layout_no_data)
    View layoutNoData;
    @BindView(R.id.srl_content)
    SmartRefreshLayout refreshLayout;

    private CarNoListAdapter listAdapter;
    /**
     * Read once in initUI from the extra, defaulting to false, so start(Context) always opens
     * management mode.
     */
    private boolean isSelect;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CarNoManagerActivity.class));
    }

    /**
     * Needs an Activity rather than a Context because the chosen plate comes back through
     * startActivityForResult.
     */
    public static void start(Activity activity, boolean isSelect) {
        Intent intent = new Intent(activity, CarNoManagerActivity.class);
        intent.putExtra(INTENT_KEY_SELECT, isSelect);
        activity.startActivityForResult(intent, REQUEST_CODE_SELECT);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_car_no_manager;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initUI() {
        super.initUI();
        isSelect = getIntent().getBooleanExtra(INTENT_KEY_SELECT, false);
        setTitle(isSelect ? "选择车牌" : "车辆管理");
        rcvContent.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new CarNoListAdapter(this);
        // Gives the adapter a non-null list before the first response, so appendData and
        // getData().clear() have something to work on.
        listAdapter.setData(new ArrayList<>());
        listAdapter.setOnItemClick((view, item) -> {
            if (isSelect) {
                // In select mode any plate can be picked, default or not; it is posted on bus
                // event 23, returned as the result, and the screen closes.
                RxBus.get().send(23, item);
                setResult(RESULT_OK, new Intent().putExtra(INTENT_KEY_DETAIL, item));
                finish();
            } else if (item.getIsDefault() != 1) {
                showConfirm("设为默认车牌？", () -> mPresenter.update2Default(item.getCarNoID(), item.getCarNo()));
            }
        });
        listAdapter.setOnCarNoItemClickListener(new CarNoListAdapter.OnCarNoItemClickListener() {
            @Override
            public void onAuthenClick(DataCarInfo item) {
                // Only an unauthorized plate opens authentication; taps on plates with any other
                // status are ignored.
                if (item.getIsAuthentication() == AuthenticationStatus.STATUS_UNAUTHORIZED.getCode()) {
                    CarAuthenticationActivity.start(CarNoManagerActivity.this, item);
                }
            }

            @Override
            public void onEditClick(DataCarInfo item) {
                AddCarNoActivity.start(CarNoManagerActivity.this, item);
            }

            @Override
            public void onDeleteClick(DataCarInfo item) {
                showConfirm("确定删除该车牌？", () -> mPresenter.deleteCarNo(item.getCarNoID()));
            }
        });
        rcvContent.setAdapter(listAdapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void initEventAndData() {
        // true is the refresh flag, the same one onRefresh passes; false is passed only by
        // onLoadMore, to fetch the next page.
        mPresenter.queryCarNoList(true);
    }

    /**
     * Runs the action only when the sure button is pressed; the cancel button has no listener.
     */
    private void showConfirm(String message, Runnable action) {
        AlertDialog dialog = new AlertDialog(this);
        dialog.setTextView(message);
        dialog.setSureButton("确定", (d, which) -> action.run());
        dialog.setCancelButton("取消", null);
        dialog.show();
    }

    @OnClick(R.id.btnAddCarNo)
    void onAddClick(View view) {
        AddCarNoActivity.start(this, null);
    }

    @Override
    public void onEventAccept(int eventCode, Object data) {
        super.onEventAccept(eventCode, data);
        //车牌添加/修改/认证后刷新
        if (eventCode == 19 || eventCode == 16) {
            mPresenter.queryCarNoList(true);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.queryCarNoList(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mPresenter.queryCarNoList(false);
    }

    @Override
    public void successDelete() {
        mPresenter.queryCarNoList(true);
    }

    @Override
    public void successUpdate() {
        mPresenter.queryCarNoList(true);
    }

    /**
     * 保存默认车牌, 默认车牌变化时通知首页 (事件1: 重新获取用户信息)
     */
    private void saveDefaultCarNo(List<DataCarInfo> dataList) {
        String defaultCarNo = "";
        // The last item with isDefault 1 wins; if none is marked, the stored value becomes the
        // empty string, e.g. [A default, B] gives A's plate.
        for (DataCarInfo item : dataList) {
            if (item.getIsDefault() == 1) {
                defaultCarNo = item.getCarNo();
            }
        }
        // Writes and sends event 1 only when the value differs from the stored one, so refreshes
        // with an unchanged default do not resend it.
        if (!TextUtils.equals(defaultCarNo, PreferenceUtils.getString("file_user_info", "user_info_car_no"))) {
            PreferenceUtils.put("file_user_info", "user_info_car_no", defaultCarNo);
            RxBus.get().send(1);
        }
    }

    @Override
    public void setCarNoList(boolean isRefresh, List<DataCarInfo> dataList) {
        rcvContent.setVisibility(View.VISIBLE);
        layoutNoData.setVisibility(View.GONE);
        if (isRefresh) {
            // Only a refresh syncs the default, because a load-more page holds just the new items
            // and checking it alone would miss a default from an earlier page.
            listAdapter.setData(dataList);
            saveDefaultCarNo(dataList);
        } else {
            listAdapter.appendData(dataList);
        }
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void enableLoadMore(boolean isEnable) {
        refreshLayout.setEnableLoadMore(isEnable);
    }

    @Override
    public void stopRefreshLayoutAnim() {
        // Both are finished because the same callback ends whichever of the refresh and load-more
        // animations was running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showEmptyPage() {
        // The list is cleared before saveDefaultCarNo, so an empty result stores the empty string
        // and sends event 1 if a plate had been stored.
        listAdapter.getData().clear();
        listAdapter.notifyDataSetChanged();
        saveDefaultCarNo(listAdapter.getData());
        rcvContent.setVisibility(View.GONE);
        layoutNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void requestOrderError() {
    }
}
