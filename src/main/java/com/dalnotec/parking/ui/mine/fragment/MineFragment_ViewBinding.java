/*
 * Wires MineFragment's views and clicks. It assigns five view fields from the inflated layout and
 * attaches a DebouncingOnClickListener to nine views. Each listener forwards the clicked view to
 * onItemClick, and the switch there uses the view's id to decide what happens. Every click target
 * is also kept in a field of its own, so unbind can detach its listener and drop the reference.
 */
package com.dalnotec.parking.ui.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotec.parking.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * One field for each click target, used only so unbind can remove that view's listener; the
   * logout button's view is held both here and in the fragment's btnLogout.
   */
  private View view2131296320;

  private View view2131296667;

  private View view2131296713;

  private View view2131296697;

  private View view2131296702;

  private View view2131296694;

  private View view2131296710;

  private View view2131296661;

  private View view2131296735;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // vFill is kept as a plain View because the fragment only changes its layout params.
    target.vFill = Utils.findRequiredView(source, R.id.v_fill, "field 'vFill'");
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tvCarNo, "field 'tvCarNo'", TextView.class);
    target.tvMobileNo = Utils.findRequiredViewAsType(source, R.id.tvMobileNo, "field 'tvMobileNo'", TextView.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
    // The logout button is both a field and a click target, so it is looked up once, cast for the
    // field and stored for unbind; the message names both so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.btnLoginOut, "field 'btnLogout' and method 'onItemClick'");
    target.btnLogout = Utils.castView(view, R.id.btnLoginOut, "field 'btnLogout'", Button.class);
    view2131296320 = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks on any debounced view until the
    // main thread has run again, so a fast double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    // Rows with no fragment field are looked up only to attach the listener, so their lookup
    // messages name just the method.
    view = Utils.findRequiredView(source, R.id.tvCarManager, "method 'onItemClick'");
    view2131296667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPayLog, "method 'onItemClick'");
    view2131296713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMonthlyPro, "method 'onItemClick'");
    view2131296697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOrderList, "method 'onItemClick'");
    view2131296702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvInvoice, "method 'onItemClick'");
    view2131296694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvParkingRecord, "method 'onItemClick'");
    view2131296710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAppeal, "method 'onItemClick'");
    view2131296661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSetting, "method 'onItemClick'");
    view2131296735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code that runs late sees null view fields, which is what
    // AppealListFragment-style null checks rely on.
    target.vFill = null;
    target.tvCarNo = null;
    target.tvMobileNo = null;
    target.imgHeader = null;
    target.btnLogout = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // target the listeners captured.
    view2131296320.setOnClickListener(null);
    view2131296320 = null;
    view2131296667.setOnClickListener(null);
    view2131296667 = null;
    view2131296713.setOnClickListener(null);
    view2131296713 = null;
    view2131296697.setOnClickListener(null);
    view2131296697 = null;
    view2131296702.setOnClickListener(null);
    view2131296702 = null;
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
    view2131296710.setOnClickListener(null);
    view2131296710 = null;
    view2131296661.setOnClickListener(null);
    view2131296661 = null;
    view2131296735.setOnClickListener(null);
    view2131296735 = null;
  }
}
