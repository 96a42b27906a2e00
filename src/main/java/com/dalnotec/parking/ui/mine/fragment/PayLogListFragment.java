/*
 * Shows a paged, pull-to-refresh list of DataPayLogInfo entries loaded by the injected
 * PayLogPresenter, with no arguments needed. initUI sets up the list and the listeners, and
 * initEventAndData asks for the first page. The presenter's callbacks then replace or extend the
 * rows, show the empty page, switch load-more and end the refresh animation. Tapping a row opens
 * the detail page with that entry.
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
import com.dalnotec.parking.ui.mine.activity.PayLogDetailActivity;
import com.dalnotec.parking.ui.mine.adapter.PayLogListAdapter;
import com.dalnotec.parking.ui.mine.contract.PayLogContract;
import com.dalnotec.parking.ui.mine.presenter.PayLogPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PayLogListFragment extends BaseFragment<PayLogPresenter>
    implements PayLogContract.View,
        OnRefreshListener,
        OnLoadMoreListener {
  @BindView(R.id.rcv_content)
  RecyclerView rcvContent;

  @BindView(R.id.layout_no_data)
  View layoutNoData;

  @BindView(R.id.srl_content)
  SmartRefreshLayout refreshLayout;

  private PayLogListAdapter listAdapter;

  public static PayLogListFragment newInstance() {
    return new PayLogListFragment();
  }

  @Override
  public void initUI() {
    super.initUI();

    rcvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
    rcvContent.setHasFixedSize(true);
    rcvContent.setNestedScrollingEnabled(false);
    // A row tap passes the whole DataPayLogInfo object to the detail page.
    listAdapter = new PayLogListAdapter(getActivity());
    listAdapter.setOnItemClick(
        (position, data) -> PayLogDetailActivity.start(getActivity(), data));
    // The adapter starts on a mutable empty list before the first response arrives.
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
    mPresenter.queryPayLog(true);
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
    // Clearing the adapter keeps stale entries from showing when the list becomes visible again.
    if (listAdapter != null) {
      listAdapter.getData().clear();
      listAdapter.notifyDataSetChanged();
    }
    rcvContent.setVisibility(View.GONE);
    layoutNoData.setVisibility(View.VISIBLE);
  }

  @Override
  public void enableLoadMore(boolean enableLoadMore) {
    // With false, pulling up no longer triggers onLoadMore.
    refreshLayout.setEnableLoadMore(enableLoadMore);
  }

  @Override
  public void setPayLogList(boolean isRefresh, List<DataPayLogInfo> logList) {
    rcvContent.setVisibility(View.VISIBLE);
    layoutNoData.setVisibility(View.GONE);
    if (isRefresh) {
      listAdapter.setData(logList);
    } else {
      listAdapter.appendData(logList);
    }
    listAdapter.notifyDataSetChanged();
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    // false asks for the next page, while onRefresh sends true to load again from the start.
    mPresenter.queryPayLog(false);
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    mPresenter.queryPayLog(true);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_pay_log_list;
  }
}
