/*
 * Binds a list fragment's recycler view, empty-state view and refresh layout to its fields by view
 * id, and sets those fields back to null on unbind. A second unbind throws because the target
 * reference is cleared first.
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

public class PayLogListFragment_ViewBinding implements Unbinder {
  private PayLogListFragment target;

  @UiThread
  public PayLogListFragment_ViewBinding(PayLogListFragment target, View source) {
    this.target = target;

    // Looks the id up under source and casts it, so a missing id or a view of another type fails
    // here with the field named in the message.
    target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_content, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayLogListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvContent = null;
    target.layoutNoData = null;
    target.refreshLayout = null;
  }
}
