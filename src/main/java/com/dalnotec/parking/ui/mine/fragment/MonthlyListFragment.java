/*
 * Lists parking places in a paged, pull-to-refresh list, with an apply action and a navigate
 * action on each row. It follows the same presenter flow as the appeal list, but with no type
 * argument. queryMonthlyList(true) loads from the start and queryMonthlyList(false) fetches the
 * next part, and setMonthlyListData replaces or appends the rows. Apply opens MonthlyApplyActivity
 * with the tapped place. Navigate opens a picker built from R.array.nav_maps_array, then launches
 * navigation in the chosen map app or shows a toast if that app is missing.
 */
package com.dalnotec.parking.ui.mine.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dalnotec.parking.R;
import com.dalnotec.parking.model.bean.DataParkingPlaceInfo;
import com.dalnotec.parking.ui.base.BaseFragment;
import com.dalnotec.parking.ui.dialog.PickerViewDialog;
import com.dalnotec.parking.ui.mine.activity.MonthlyApplyActivity;
import com.dalnotec.parking.ui.mine.adapter.MonthlyListAdapter;
import com.dalnotec.parking.ui.mine.contract.MonthlyReservationsContract;
import com.dalnotec.parking.ui.mine.presenter.MonthlyReservationsPresenter;
import com.dalnotec.parking.util.MapUtil;
import com.dalnotec.parking.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MonthlyListFragment extends BaseFragment<MonthlyReservationsPresenter> implements MonthlyReservationsContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;

    @BindView(R.id.srl_content)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.layout_no_data)
    View layoutNoData;

    private MonthlyListAdapter listAdapter;

    /**
     * Replaced by a new dialog on every navigate tap; only the most recent one is referenced.
     */
    private PickerViewDialog pickerViewDialog;

    /**
     * Needs no arguments because the presenter query takes no filter.
     */
    public static MonthlyListFragment newInstance() {
        return new MonthlyListFragment();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initUI() {
        super.initUI();
        rcvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcvContent.setHasFixedSize(true);
        rcvContent.setNestedScrollingEnabled(false);
        listAdapter = new MonthlyListAdapter(getActivity());
        // This field listener is set when the fragment is constructed, so it is available here;
        // the lambda below handles plain row clicks separately.
        listAdapter.setOnItemClickListener(onItemClickListener);
        listAdapter.setOnItemClick((position, info) -> {

        });
        listAdapter.setData(new ArrayList<>());
        rcvContent.setAdapter(listAdapter);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initEventAndData() {
        // Loads the first page as soon as the fragment's data setup runs.
        mPresenter.queryMonthlyList(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_monthly_list;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mPresenter.queryMonthlyList(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.queryMonthlyList(true);
    }

    @Override
    public void stopRefreshLayoutAnim() {
        // Guards against callbacks that arrive after unbind has nulled the view fields.
        if (refreshLayout == null) return;

        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showEmptyPage() {
        // Clears the adapter's list in place and redraws, so a later appendData continues from an
        // empty list.
        if (listAdapter != null) {
            listAdapter.getData().clear();
            listAdapter.notifyDataSetChanged();
        }

        rcvContent.setVisibility(View.GONE);
        layoutNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void enableLoadMore(boolean enable) {
        refreshLayout.setEnableLoadMore(enable);
    }

    @Override
    public void setMonthlyListData(boolean isRefresh, List<DataParkingPlaceInfo> list) {
        // Any data delivery, even an empty list, hides the no-data layout and shows the list.
        layoutNoData.setVisibility(View.GONE);
        rcvContent.setVisibility(View.VISIBLE);
        // true replaces all rows, as refresh and the first load do; false appends the next part
        // under the existing rows.
        if (isRefresh) {
            listAdapter.setData(list);
        } else {
            listAdapter.appendData(list);
        }

        listAdapter.notifyDataSetChanged();
    }

    private MonthlyListAdapter.OnItemClickListener onItemClickListener = new MonthlyListAdapter.OnItemClickListener() {
        @Override
        public void onApplyClick(DataParkingPlaceInfo placeInfo) {
            // Hands the tapped place to the apply screen.
            MonthlyApplyActivity.start(getActivity(), placeInfo);
        }

        @Override
        public void onNavClick(DataParkingPlaceInfo placeInfo) {
            openMapNav(placeInfo);
        }
    };

    /**
     * 导航-
     */
    private void openMapNav(DataParkingPlaceInfo placeInfo) {
        // A fresh dialog is built on every tap, so the listener below always captures the place
        // that was tapped.
        pickerViewDialog = new PickerViewDialog(getActivity(), R.array.nav_maps_array);
        pickerViewDialog.setOnSelectPickerItem(index -> {
            // Index 0 goes to the openGaoDeNavi branch and every other index goes to the Baidu
            // branch, so any extra entries in the array would also open Baidu.
            if (index == 0) {
                if (MapUtil.isGdMapInstalled()) {
                    // Both branches pass 0, 0 and an empty string, then the place's Y coordinate
                    // before its X coordinate, then the park name.
                    MapUtil.openGaoDeNavi(getActivity(), 0, 0, "", placeInfo.getLocationY(), placeInfo.getLocationX(), placeInfo.getParkName());
                } else {
                    // If the app is missing, the user only sees a toast and no navigation starts.
                    ToastUtil.showMsg("高德地图未安装");
                }
            } else {
                if (MapUtil.isBaiduMapInstalled()) {
                    MapUtil.openBaiDuNavi(getActivity(), 0, 0, "", placeInfo.getLocationY(), placeInfo.getLocationX(), placeInfo.getParkName());
                } else {
                    ToastUtil.showMsg("百度地图未安装");
                }
            }
        });
        pickerViewDialog.show();

    }

    @Override
    public void requestOrderError() {

    }

}
