/*
 * Shows a paged, pull-to-refresh list of DataParkingPlaceInfo items loaded by the injected
 * MonthlyReservationsPresenter. initUI wires up the RecyclerView, the adapter and both refresh
 * listeners, and initEventAndData asks for the first page. The presenter then calls back into the
 * view methods: it fills or empties the list, switches load-more on or off and stops the refresh
 * animation. A pull down or event code 24 reloads from the start, while a pull up asks for more
 * rows.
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
import com.dalnotec.parking.ui.mine.adapter.MonthlyRecordListAdapter;
import com.dalnotec.parking.ui.mine.contract.MonthlyReservationsContract;
import com.dalnotec.parking.ui.mine.presenter.MonthlyReservationsPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MonthlyRecordListFragment extends BaseFragment<MonthlyReservationsPresenter>
    implements MonthlyReservationsContract.View,
        OnRefreshListener,
        OnLoadMoreListener {
  @BindView(R.id.rcv_content)
  RecyclerView rcvContent;

  @BindView(R.id.layout_no_data)
  View layoutNoData;

  @BindView(R.id.srl_content)
  SmartRefreshLayout refreshLayout;

  private MonthlyRecordListAdapter listAdapter;

  public static MonthlyRecordListFragment newInstance() {
    return new MonthlyRecordListFragment();
  }

  @Override
  public void initUI() {
    super.initUI();

    rcvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
    // Adapter changes are taken as not changing the RecyclerView's own size, which spares it a
    // full re-measure on each update.
    rcvContent.setHasFixedSize(true);
    // With nested scrolling off, the list does not pass nested scroll events up to its parent
    // views.
    rcvContent.setNestedScrollingEnabled(false);
    listAdapter = new MonthlyRecordListAdapter(getActivity());
    listAdapter.setOnItemClick(
        (position, data) -> {
        });
    // The adapter starts on a mutable empty list before any response has arrived.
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
    // true asks for a reload from the start. The presenter later replies through
    // setMonthlyListData, showEmptyPage or stopRefreshLayoutAnim.
    mPresenter.queryMonthlyRecordList(true);
  }

  @Override
  public void stopRefreshLayoutAnim() {
    // The null check covers a callback that lands after the bound views were cleared.
    if (refreshLayout == null) {
      return;
    }
    // Both animations are ended, so one callback serves either a finished reload or a finished
    // page load.
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore();
  }

  @Override
  public void requestOrderError() {
  }

  @Override
  public void showEmptyPage() {
    // Clearing the adapter as well stops old rows from reappearing when the list is shown again.
    if (listAdapter != null) {
      listAdapter.getData().clear();
      listAdapter.notifyDataSetChanged();
    }
    rcvContent.setVisibility(View.GONE);
    layoutNoData.setVisibility(View.VISIBLE);
  }

  @Override
  public void enableLoadMore(boolean enableLoadMore) {
    // When the presenter passes false, pulling up no longer fires onLoadMore.
    refreshLayout.setEnableLoadMore(enableLoadMore);
  }

  @Override
  public void setMonthlyListData(boolean isRefresh, List<DataParkingPlaceInfo> historyList) {
    // listAdapter has no null check here, so data must arrive after initUI. isRefresh chooses
    // setData for a reload and appendData for a further page. The full notify then redraws the
    // rows whichever branch ran.
    rcvContent.setVisibility(View.VISIBLE);
    layoutNoData.setVisibility(View.GONE);
    if (isRefresh) {
      listAdapter.setData(historyList);
    } else {
      listAdapter.appendData(historyList);
    }
    listAdapter.notifyDataSetChanged();
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    mPresenter.queryMonthlyRecordList(false);
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    mPresenter.queryMonthlyRecordList(true);
  }

  @Override
  public void onEventAccept(int eventCode, Object data) {
    // The base class handles every event first; the switch adds a reload for code 24 only.
    super.onEventAccept(eventCode, data);

    switch (eventCode) {
      // reload the list when this event code arrives
      case 24:
        mPresenter.queryMonthlyRecordList(true);
        break;
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_monthly_record_list;
  }
}
