/*
 * Connects a MonthlyListFragment to its inflated view tree: the constructor looks up three views
 * by id and stores them straight into the fragment's fields, and unbind later sets those same
 * fields back to null.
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

public class MonthlyListFragment_ViewBinding implements Unbinder {
  private MonthlyListFragment target;

  @UiThread
  public MonthlyListFragment_ViewBinding(MonthlyListFragment target, View source) {
    this.target = target;

    // A view that is missing, or of the wrong class, makes the lookup throw, and the quoted field
    // name appears in the error message.
    target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_content, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthlyListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding forgets its target before clearing the fields, so a second unbind finds null and
    // throws instead of clearing twice.
    this.target = null;

    target.rcvContent = null;
    target.layoutNoData = null;
    target.refreshLayout = null;
  }
}
