/*
 * Binds CarNoManagerActivity's list, empty-state view and refresh layout by id, and routes the add
 * button to onAddClick. unbind must be called once; it clears those fields and the button
 * listener.
 */
package com.dalnotec.parking.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.dalnotec.parking.R;

public class CarNoManagerActivity_ViewBinding implements Unbinder {
  private CarNoManagerActivity target;

  private View viewBtnAddCarNo;

  @UiThread
  public CarNoManagerActivity_ViewBinding(CarNoManagerActivity target) {
    // Uses the window's decor view as the root, so the ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarNoManagerActivity_ViewBinding(final CarNoManagerActivity target, View source) {
    this.target = target;

    View view;
    target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_content, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btnAddCarNo, "method 'onAddClick'");
    viewBtnAddCarNo = view;
    // The debouncing listener drops a repeated click that arrives in quick succession, so one tap
    // cannot open the add screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarNoManagerActivity target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvContent = null;
    target.layoutNoData = null;
    target.refreshLayout = null;

    // Clearing the listener stops the button from holding a reference to the released activity.
    viewBtnAddCarNo.setOnClickListener(null);
    viewBtnAddCarNo = null;
  }
}
