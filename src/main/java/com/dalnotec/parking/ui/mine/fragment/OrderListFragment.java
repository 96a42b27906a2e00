/*
 * Shows a paged, pull-to-refresh list of OrderInfoBean orders of one order type, using the
 * injected OrderPresenter. The type comes in through the arguments Bundle. initUI reads it and
 * hands it to the adapter, and every query and regular detail launch passes it on. The presenter
 * answers through the view methods, which fill, append or empty the list and end the refresh
 * animation. Tapping a row opens a detail page chosen by that row's own order type. The appeal and
 * payment buttons inside a row open their own screens through a listener field.
 */
package com.dalnotec.parking.ui.mine.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dalnotec.parking.R;
import com.dalnotec.parking.model.bean.OrderInfoBean;
import com.dalnotec.parking.model.enums.OrderTypeEnum;
import com.dalnotec.parking.ui.base.BaseFragment;
import com.dalnotec.parking.ui.mine.activity.AggOrderDetailActivity;
import com.dalnotec.parking.ui.mine.activity.CreateAppealActivity;
import com.dalnotec.parking.ui.mine.activity.OrderDetailActivity;
import com.dalnotec.parking.ui.mine.adapter.OrderListAdapter;
import com.dalnotec.parking.ui.mine.contract.OrderContract;
import com.dalnotec.parking.ui.mine.presenter.OrderPresenter;
import com.dalnotec.parking.ui.waybill.activity.TempOrderPayActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class OrderListFragment extends BaseFragment<OrderPresenter>
    implements OrderContract.View,
        OnRefreshListener,
        OnLoadMoreListener {
  /**
   * Key shared by newInstance, which writes the order type, and initUI, which reads it.
   */
  private static final String INTENT_TYPE_KEY = "intent_type_key";

  private int orderType;

  @BindView(R.id.rcv_content)
  RecyclerView rcvContent;

  @BindView(R.id.layout_no_data)
  View layoutNoData;

  @BindView(R.id.srl_content)
  SmartRefreshLayout refreshLayout;

  private OrderListAdapter listAdapter;

  /**
   * The type travels in the arguments Bundle, so it is there again when the fragment is
   * re-created. initUI expects these arguments: without them, getArguments() returns null.
   */
  public static OrderListFragment newInstance(int type) {
    OrderListFragment fragment = new OrderListFragment();
    Bundle bundle = new Bundle();
    bundle.putInt(INTENT_TYPE_KEY, type);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void initUI() {
    super.initUI();
    // orderType is read before the adapter is built because the adapter, each query and the
    // regular detail launch all use it.
    orderType = getArguments().getInt(INTENT_TYPE_KEY);

    rcvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
    rcvContent.setHasFixedSize(true);
    rcvContent.setNestedScrollingEnabled(false);
    listAdapter = new OrderListAdapter(getActivity(), orderType);
    // The listener field is already set at this point, since field initializers run when the
    // fragment is constructed.
    listAdapter.setOnOrderListClickListener(onOrderListClickListener);
    // The branch tests the tapped item's order type, not the fragment's orderType. An item whose
    // type matches neither enum code opens nothing.
    listAdapter.setOnItemClick(
        (position, data) -> {
          // order type 7 opens the regular detail page, 100 the aggregated one
          if (data.getOrderType() == OrderTypeEnum.TYPE_TEMP.getCode()) {
            // The regular detail page gets the fragment's orderType as well as the order id; the
            // aggregated page gets only the id.
            OrderDetailActivity.start(
                    this.getActivity(), orderType, data.getOrderId());
          } else if (data.getOrderType() == OrderTypeEnum.TYPE_AGG.getCode()) {
            AggOrderDetailActivity.start(this.getActivity(), data.getOrderId());
          }
        });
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
    // true asks for a reload of this fragment's type; onLoadMore sends false for the same type.
    mPresenter.queryOrderList(true, orderType);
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
    if (listAdapter != null) {
      // Clearing the adapter keeps stale orders from showing when the list becomes visible again.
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
  public void setOrderList(boolean isRefresh, List<OrderInfoBean> orderList) {
    rcvContent.setVisibility(View.VISIBLE);
    layoutNoData.setVisibility(View.GONE);
    if (isRefresh) {
      listAdapter.setData(orderList);
    } else {
      listAdapter.appendData(orderList);
    }
    listAdapter.notifyDataSetChanged();
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    mPresenter.queryOrderList(false, orderType);
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    mPresenter.queryOrderList(true, orderType);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_order_list;
  }

  /**
   * Row buttons call back here. The appeal screen is keyed by the order number, while the payment
   * screen is keyed by the order id.
   */
  private OrderListAdapter.OnOrderListClickListener onOrderListClickListener =
      new OrderListAdapter.OnOrderListClickListener() {
        @Override
        public void onAppealClick(OrderInfoBean orderInfo) {
          CreateAppealActivity.start(getActivity(), orderInfo.getOrderNo());
        }

        @Override
        public void onPaymentClick(OrderInfoBean orderInfo) {
          TempOrderPayActivity.start(getActivity(), orderInfo.getOrderId());
        }
      };
}
