/*
 * Shows the user's monthly-card payment records as a pull-to-refresh, load-more list and opens a
 * detail screen when a row is tapped. Pages are requested through queryPayMonthLog, with true to
 * start over and false for the next page. The presenter answers through the contract methods here:
 * setPayLogList replaces or appends rows, showEmptyPage swaps in the no-data view, enableLoadMore
 * toggles paging and stopRefreshLayoutAnim ends the spinner. initUI must create the adapter before
 * any of these callbacks arrive, because setPayLogList reads listAdapter directly.
 */
package com.dalnotec.parking.ui.mine.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dalnotec.parking.R;
import com.dalnotec.parking.model.bean.DataPayLogInfo;
import com.dalnotec.parking.ui.base.BaseFragment;
import com.dalnotec.parking.ui.mine.activity.PayMonthLogDetailActivity;
import com.dalnotec.parking.ui.mine.adapter.PayLogListAdapter;
import com.dalnotec.parking.ui.mine.contract.PayLogContract;
import com.dalnotec.parking.ui.mine.presenter.PayLogPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 月卡缴费记录
 */
public class PayMonthLogListFragment extends BaseFragment<PayLogPresenter>
    implements PayLogContract.View, OnLoadMoreListener, OnRefreshListener {

  @BindView(R.id.rcv_content)
  RecyclerView rcvContent;
  @BindView(R.id.layout_no_data)
  View layoutNoData;
  @BindView(R.id.srl_content)
  SmartRefreshLayout refreshLayout;

  /**
   * 列表 Adapter
   */
  private PayLogListAdapter listAdapter;

  public static PayMonthLogListFragment newInstance() {
    PayMonthLogListFragment fragment = new PayMonthLogListFragment();
    return fragment;
  }

  @Override
  public void initUI() {
    super.initUI();
    rcvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
    rcvContent.setHasFixedSize(true);
    rcvContent.setNestedScrollingEnabled(false);
    listAdapter = new PayLogListAdapter(getActivity());
    // A tap hands the tapped row's DataPayLogInfo to the detail activity; the position is not
    // used.
    listAdapter.setOnItemClick((position, item) -> PayMonthLogDetailActivity.start(getActivity(), item));
    listAdapter.setData(new ArrayList<>());
    rcvContent.setAdapter(listAdapter);

    // The fragment is both listener types, so pulling down calls onRefresh and pulling up calls
    // onLoadMore.
    refreshLayout.setOnLoadMoreListener(this);
    refreshLayout.setOnRefreshListener(this);
  }

  @Override
  protected void initInject() {
    getFragmentComponent().inject(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_pay_month_log_list;
  }

  @Override
  protected void initEventAndData() {
    // The first load asks for a fresh first page, which is the same request as a pull-down
    // refresh.
    mPresenter.queryPayMonthLog(true);
  }

  @Override
  public void requestOrderError() {
    
  }

  @Override
  public void stopRefreshLayoutAnim() {
    // A reply can arrive after unbind has set refreshLayout to null, and this check covers that
    // case. Both finish calls run because one handler ends either gesture.
    if (refreshLayout == null) {
      return;
    }
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore();
  }

  @Override
  public void showEmptyPage() {
    if (listAdapter != null) {
      listAdapter.getData().clear();
      listAdapter.notifyDataSetChanged();
    }
    rcvContent.setVisibility(View.GONE);
    layoutNoData.setVisibility(View.VISIBLE);
  }

  @Override
  public void enableLoadMore(boolean isEnable) {
    refreshLayout.setEnableLoadMore(isEnable);
  }

  @Override
  public void setPayLogList(boolean isRefresh, List<DataPayLogInfo> items) {
    rcvContent.setVisibility(View.VISIBLE);
    layoutNoData.setVisibility(View.GONE);

    // A refresh replaces the adapter's rows with items, and a load-more appends items to the rows
    // already shown. In both cases the whole list is then redrawn.
    if (isRefresh) {
      listAdapter.setData(items);
    } else {
      listAdapter.getData().addAll(items);
    }

    listAdapter.notifyDataSetChanged();
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    mPresenter.queryPayMonthLog(false);
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    mPresenter.queryPayMonthLog(true);
  }
}
