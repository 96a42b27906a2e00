/*
 * Lists parking lots near a given point, filtered by a chosen radius, and lets the user pick one
 * or navigate to it. start passes latitude and longitude as intent extras, and initUI reads them
 * and wires the list. Every query goes through mPresenter.queryNearbyParkList with the current
 * distance and those coordinates: the first load in initEventAndData, pull-to-refresh, load-more,
 * and a new radius from the popup. Results come back through the contract methods
 * setNearbyParkList, showEmptyPage, enableLoadMore and stopRefreshLayoutAnim. A tapped item is
 * handed back and the screen closes, while the navigation button opens a picker of map apps.
 */
package com.dalnotec.parking.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotec.parking.R;
import com.dalnotec.parking.component.RxBus;
import com.dalnotec.parking.model.bean.DataNearbyParkInfo;
import com.dalnotec.parking.ui.base.BaseActivity;
import com.dalnotec.parking.ui.dialog.PickerViewDialog;
import com.dalnotec.parking.ui.home.adapter.NearbyParkListAdapter;
import com.dalnotec.parking.ui.home.contract.NearbyParkListContract;
import com.dalnotec.parking.ui.home.presenter.NearbyParkListPresenter;
import com.dalnotec.parking.util.MapUtil;
import com.dalnotec.parking.util.ToastUtil;
import com.dalnotec.parking.widget.SupportPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class NearbyParkListActivity extends BaseActivity<NearbyParkListPresenter> implements NearbyParkListContract.View, OnLoadMoreListener, OnRefreshListener {
    /**
     * Extra keys shared by start, which writes the coordinates, and initUI, which reads them back.
     */
    private static final String INTENT_LATITUDE_KEY  = "intent_latitude_key";
    private static final String INTENT_LONGITUDE_KEY = "intent_longitude_key";

    @BindView(R.id.rcv_content)
    RecyclerView        rcvContent;
    @BindView(R.id.layout_no_data)
    View                layoutNoData;
    @BindView(R.id.srl_content)
    SmartRefreshLayout  refreshLayout;
    @BindView(R.id.llDistanceScreenView)
    LinearLayout llDistanceScreenView;
    @BindView(R.id.tvDistanceLabel)
    TextView tvDistanceLabel;

    private NearbyParkListAdapter   listAdapter;            // 停车场列表
    private PopupWindow             mPopWindow;             // 展示
    /**
     * Radius choices, matched by index with distances_label and the popup rows llDistanceAll to
     * llDistance5. For example, index 2 gives 0.5 with the label "500米", so 0.5 here stands beside
     * 500 metres, and 0 goes with "全部".
     */
    private final double[] distances = new double[]{0, 0.3, 0.5, 1, 2, 3};
    private final String[] distances_label = new String[]{"全部","300米","500米","1千米","2千米","3千米"};
    /**
     * Current radius filter, 0 until the popup changes it. Refresh and load-more reuse it, so
     * paging stays on the chosen radius.
     */
    private double distance = 0;
    private PickerViewDialog pickerViewDialog;
    /**
     * Search centre, sent with every query.
     */
    double latitude;
    double longitude;


    /**
     * Launches the list for the given point; the coordinates travel as double extras under the two
     * keys above.
     */
    public static void start(Context context, double latitude, double longitude) {
        Intent intent = new Intent(context, NearbyParkListActivity.class);
        intent.putExtra(INTENT_LATITUDE_KEY, latitude);
        intent.putExtra(INTENT_LONGITUDE_KEY, longitude);
        context.startActivity(intent);
    }

    @Override
    public void requestOrderError() {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initUI() {
        super.initUI();
        setTitle("附近车场");

        // Defaults to 0 when the extra is absent, so the query then centres on 0,0.
        latitude = getIntent().getDoubleExtra(INTENT_LATITUDE_KEY, 0);
        longitude = getIntent().getDoubleExtra(INTENT_LONGITUDE_KEY, 0);

        rcvContent.setLayoutManager(new LinearLayoutManager(this));
        rcvContent.setHasFixedSize(true);
        rcvContent.setNestedScrollingEnabled(false);
        listAdapter = new NearbyParkListAdapter(this);
        /**
         * 选中停车场，返回上一页
         */
        listAdapter.setOnItemClick((view, bean) -> {
            // Hands the chosen bean to RxBus under code 26, then finishes so the previous screen
            // shows again.
            RxBus.get().send(26, bean);
           finish();
        });

        /**
         * 导航至停车场
         */
        listAdapter.setOnNavigationClick(position ->{
            // The callback's argument is the park bean, passed straight to openMapNav.
            openMapNav(position);
        });

        // Starts empty, so nothing shows until the first query result arrives and setData or
        // appendData replaces it.
        listAdapter.setData(new ArrayList<>());
        rcvContent.setAdapter(listAdapter);

        // Pull-down calls onRefresh and pull-up calls onLoadMore on this activity.
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
    }

    @OnClick(R.id.llDistanceScreenView)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.llDistanceScreenView:
                showDistancePopView();
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_nearby_park_list;
    }

    @Override
    protected void initEventAndData() {
        // The first load is a fresh one (true) with the initial radius 0, and it relies on
        // latitude and longitude set earlier in initUI.
        mPresenter.queryNearbyParkList(true,distance,latitude,longitude);
    }

    @Override
    public void stopRefreshLayoutAnim() {
        // refreshLayout is set to null by the binding's unbind, so a callback arriving after that
        // returns here instead of throwing.
        if (refreshLayout == null) {
            return;
        }

        // Both are ended because the same method serves refresh and load-more completions.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showEmptyPage() {
        // Clears the adapter's current list in place and redraws before hiding it, so old rows do
        // not reappear when the list is shown again.
        if (listAdapter != null) {
            listAdapter.getData().clear();
            listAdapter.notifyDataSetChanged();
        }
        rcvContent.setVisibility(View.GONE);
        layoutNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void enableLoadMore(boolean enableLoadMore) {
        refreshLayout.setEnableLoadMore(enableLoadMore);
    }

    @Override
    public void setNearbyParkList(boolean isFreshLoad, List<DataNearbyParkInfo> nearbyParkInfoList) {
        layoutNoData.setVisibility(View.GONE);
        rcvContent.setVisibility(View.VISIBLE);
        // true replaces the rows (first load, refresh, new radius) and false appends them
        // (load-more). For example, 10 rows plus a page of 10 gives 20.
        if (isFreshLoad) {
            listAdapter.setData(nearbyParkInfoList);
        } else {
            listAdapter.appendData(nearbyParkInfoList);
        }

        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // false asks for the next page to append, with the same radius and centre.
        mPresenter.queryNearbyParkList(false,distance,latitude,longitude);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.queryNearbyParkList(true,distance,latitude,longitude);
    }

    /**
     * 距离筛选 popView
     */
    private void showDistancePopView() {
        // A new popup is inflated and built on each open; all six radius rows and the backdrop
        // view viewHidePopup share mOnClickListener.
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_window_distance, null);
        popView.findViewById(R.id.viewHidePopup).setOnClickListener(mOnClickListener);
        popView.findViewById(R.id.llDistanceAll).setOnClickListener(mOnClickListener);
        popView.findViewById(R.id.llDistance1).setOnClickListener(mOnClickListener);
        popView.findViewById(R.id.llDistance2).setOnClickListener(mOnClickListener);
        popView.findViewById(R.id.llDistance3).setOnClickListener(mOnClickListener);
        popView.findViewById(R.id.llDistance4).setOnClickListener(mOnClickListener);
        popView.findViewById(R.id.llDistance5).setOnClickListener(mOnClickListener);

        // Sized MATCH_PARENT both ways and shown as a drop-down under llDistanceScreenView.
        mPopWindow = new SupportPopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow.setContentView(popView);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.showAsDropDown(llDistanceScreenView);
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Any tap closes the popup; a tap on viewHidePopup stops here without changing the
            // filter.
            if (mPopWindow != null) {
                mPopWindow.dismiss();
                if (v.getId() == R.id.viewHidePopup) {
                    return;
                }
            }

            // An id not in the switch keeps position 0, the "全部" choice.
            int position = 0;
            switch (v.getId()) {
                case R.id.llDistanceAll:
                    position = 0;
                    break;
                case R.id.llDistance1:
                    position = 1;
                    break;
                case R.id.llDistance2:
                    position = 2;
                    break;
                case R.id.llDistance3:
                    position = 3;
                    break;
                case R.id.llDistance4:
                    position = 4;
                    break;
                case R.id.llDistance5:
                    position = 5;
                    break;
            }

            // Example: llDistance3 gives position 3, distance 1 and label "1千米", and then a fresh
            // query replaces the list.
            distance = distances[position];
            tvDistanceLabel.setText(distances_label[position]);
            mPresenter.queryNearbyParkList(true,distance,latitude,longitude);
        }
    };

    /**
     * 导航.
     */
    private void openMapNav(DataNearbyParkInfo bean) {
        // Builds a new picker from R.array.nav_maps_array on each call; the selected index decides
        // the navigation method.
        pickerViewDialog = new PickerViewDialog(NearbyParkListActivity.this, R.array.nav_maps_array);
        pickerViewDialog.setOnSelectPickerItem((position) -> {
            // Index 0 goes to MapUtil.openGaoDeNavi and any other index to MapUtil.openBaiDuNavi.
            // Each is used only when MapUtil reports that app installed, otherwise a toast is
            // shown. The destination is the park's lat, lng and name.
            if (position == 0) {
                if (MapUtil.isGdMapInstalled()) {
                    MapUtil.openGaoDeNavi(this,0, 0, "", bean.getLat(), bean.getLng(),
                            bean.getParkName());
                } else {
                    ToastUtil.showMsg("高德地图未安装");
                }
            } else {
                if (MapUtil.isBaiduMapInstalled()) {
                    MapUtil.openBaiDuNavi(this,0, 0, "", bean.getLat(), bean.getLng(),
                            bean.getParkName());
                } else {
                    ToastUtil.showMsg("百度地图未安装");
                }
            }
        });
        pickerViewDialog.show();
    }
}
