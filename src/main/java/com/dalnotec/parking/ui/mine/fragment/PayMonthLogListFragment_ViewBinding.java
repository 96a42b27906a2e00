/*
 * Attaches the monthly payment log fragment's list, empty-state view and SmartRefreshLayout by id
 * in the constructor and releases them in unbind. The fragment's initUI uses all three fields
 * directly, so they must be bound before it runs.
 */
package com.dalnotec.parking.ui.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnotec.parking.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PayMonthLogListFragment_ViewBinding implements Unbinder {
  private PayMonthLogListFragment target;

  @UiThread
  public PayMonthLogListFragment_ViewBinding(PayMonthLogListFragment target, View source) {
    this.target = target;

    target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_content, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayMonthLogListFragment target = this.target;
    // The target is read into a local and then cleared, so a repeated call sees null and throws
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvContent = null;
    target.layoutNoData = null;
    target.refreshLayout = null;
  }
}
