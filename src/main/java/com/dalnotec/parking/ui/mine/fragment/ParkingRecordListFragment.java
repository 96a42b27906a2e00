/*
 * Shows a paged, pull-to-refresh list of DataParkingRecord entries of one type, loaded by the
 * injected ParkingPresenter. newInstance puts the type into the arguments Bundle. initEventAndData
 * copies it into a field and asks for the first page, and every later refresh or load-more sends
 * that same type. The presenter's callbacks fill, append or empty the list and end the refresh
 * animation. Tapping a row opens the detail page with the whole record.
 */
package com.dalnotec.parking.ui.mine.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dalnotec.parking.R;
import com.dalnotec.parking.model.bean.DataParkingRecord;
import com.dalnotec.parking.ui.base.BaseFragment;
import com.dalnotec.parking.ui.mine.activity.ParkingRecordDetailActivity;
import com.dalnotec.parking.ui.mine.adapter.ParkingRecordListAdapter;
import com.dalnotec.parking.ui.mine.contract.ParkingContract;
import com.dalnotec.parking.ui.mine.presenter.ParkingPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ParkingRecordListFragment extends BaseFragment<ParkingPresenter>
    implements ParkingContract.View, OnRefreshListener, OnLoadMoreListener {
  public static String INTENT_TYPE_KEY = "intent_type_key";

  @BindView(R.id.rcv_content)
  RecyclerView rcvContent;

  @BindView(R.id.layout_no_data)
  View layoutNoData;

  @BindView(R.id.srl_content)
  SmartRefreshLayout refreshLayout;

  private ParkingRecordListAdapter listAdapter;

  /**
   * type stays 0 until initEventAndData reads it. For example, newInstance(3) stores 3,
   * initEventAndData sets type to 3, and each later query passes 3.
   */
  private int type;

  public static ParkingRecordListFragment newInstance(int type) {
    ParkingRecordListFragment fragment = new ParkingRecordListFragment();
    Bundle bundle = new Bundle();
    bundle.putInt(INTENT_TYPE_KEY, type);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void initUI() {
    super.initUI();

    rcvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
    rcvContent.setHasFixedSize(true);
    rcvContent.setNestedScrollingEnabled(false);
    // Unlike the order list, this adapter is not given the type.
    listAdapter = new ParkingRecordListAdapter(getActivity());
    listAdapter.setOnItemClick(
        (position, data) -> ParkingRecordDetailActivity.start(getActivity(), data));
    listAdapter.setData(new ArrayList<>());
    rcvContent.setAdapter(listAdapter);
    refreshLayout.setOnLoadMoreListener(this);
    refreshLayout.setOnRefreshListener(this);
  }

  @Override
  protected void initInject() {
    getFragmentComponent().inject(this);
  }

  @Override
  protected void initEventAndData() {
    // The type is read here rather than in initUI, so it is set just before the first query uses
    // it.
    type = getArguments().getInt(INTENT_TYPE_KEY);
    mPresenter.queryParkingRecordList(type, true);
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    // false asks for the next page of the same type, and true in onRefresh asks for a reload.
    mPresenter.queryParkingRecordList(type, false);
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    mPresenter.queryParkingRecordList(type, true);
  }

  @Override
  public void stopRefreshLayoutAnim() {
    // The null check covers a callback that lands after the bound views were cleared.
    if (refreshLayout == null) {
      return;
    }
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore();
  }

  @Override
  public void requestOrderError() {
  }

  @Override
  public void showEmptyPage() {
    // Clearing the adapter keeps stale records from showing when the list becomes visible again.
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
  public void setParkingRecordListData(boolean isRefresh, List<DataParkingRecord> recordList) {
    rcvContent.setVisibility(View.VISIBLE);
    layoutNoData.setVisibility(View.GONE);
    if (isRefresh) {
      listAdapter.setData(recordList);
    } else {
      listAdapter.appendData(recordList);
    }
    listAdapter.notifyDataSetChanged();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_parking_record_list;
  }
}
