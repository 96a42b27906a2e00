/*
 * Connects a ParkingRecordListFragment to its inflated view tree: the constructor finds the list,
 * the no-data view and the refresh layout by id and stores them in the fragment's fields, and
 * unbind sets those fields back to null.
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

public class ParkingRecordListFragment_ViewBinding implements Unbinder {
  private ParkingRecordListFragment target;

  @UiThread
  public ParkingRecordListFragment_ViewBinding(ParkingRecordListFragment target, View source) {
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
    ParkingRecordListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes a second unbind throw instead of clearing the fields twice.
    this.target = null;

    target.rcvContent = null;
    target.layoutNoData = null;
    target.refreshLayout = null;
  }
}
