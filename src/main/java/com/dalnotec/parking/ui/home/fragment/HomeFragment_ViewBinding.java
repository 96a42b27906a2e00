/*
 * Binds HomeFragment's annotated fields to views found in the inflated layout and forwards clicks
 * on ten views to HomeFragment.onClick. The constructor fills the fields and attaches the
 * listeners. unbind undoes both: it nulls the fragment's fields, removes the listeners and clears
 * its own references. It can run only once per instance.
 */
package com.dalnotec.parking.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotec.parking.R;
import com.lzj.gallery.library.views.BannerViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Each required lookup throws when its id is missing from the layout, and the description string
 * names the field or method that needed it.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private HomeFragment target;

  /**
   * Views with click listeners are stored separately, because some of them have no fragment field
   * and unbind must still detach their listeners.
   */
  private View rlNotLoginInfoView;
  private View btnChangeCarNoView;
  private View rlPendingOrderTipsView;
  private View tvBindingCarNoView;
  private View llCarNoPaymentView;
  private View llMineOrderViewView;
  private View llMonthlyRentCarViewView;
  private View rlChangeCarNoView;
  private View btnPaymentView;
  private View llViolationInfoView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // A plain lookup: this view has no click handler, so no listener is attached.
    target.vFill = Utils.findRequiredView(source, R.id.v_fill, "field 'vFill'");
    View view;
    // This view serves as both a field and a click source, so it is looked up once and then cast
    // to the field's type.
    view = Utils.findRequiredView(source, R.id.rlNotLoginInfo, "field 'rlNotLoginInfo' and method 'onClick'");
    target.rlNotLoginInfo = Utils.castView(view, R.id.rlNotLoginInfo, "field 'rlNotLoginInfo'", RelativeLayout.class);
    rlNotLoginInfoView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap does not start
    // the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are bound as fields only and get no listener.
    target.rlOrderTempInfoView = Utils.findRequiredViewAsType(source, R.id.rlOrderTempInfoView, "field 'rlOrderTempInfoView'", RelativeLayout.class);
    target.rlNotBindCarNo = Utils.findRequiredViewAsType(source, R.id.rlNotBindCarNo, "field 'rlNotBindCarNo'", RelativeLayout.class);
    target.rlCarNoOrder = Utils.findRequiredViewAsType(source, R.id.rlCarNoOrder, "field 'rlCarNoOrder'", RelativeLayout.class);
    target.tvNoOrderCarNo = Utils.findRequiredViewAsType(source, R.id.tvNoOrderCarNo, "field 'tvNoOrderCarNo'", TextView.class);
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tvCarNo, "field 'tvCarNo'", TextView.class);
    target.tvEnterTime = Utils.findRequiredViewAsType(source, R.id.tvEnterTime, "field 'tvEnterTime'", TextView.class);
    target.tvParkCodeName = Utils.findRequiredViewAsType(source, R.id.tvParkCodeName, "field 'tvParkCodeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnChangeCarNo, "field 'btnChangeCarNo' and method 'onClick'");
    target.btnChangeCarNo = Utils.castView(view, R.id.btnChangeCarNo, "field 'btnChangeCarNo'", TextView.class);
    btnChangeCarNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPendingOrderTips, "field 'rlPendingOrderTips' and method 'onClick'");
    target.rlPendingOrderTips = Utils.castView(view, R.id.rlPendingOrderTips, "field 'rlPendingOrderTips'", RelativeLayout.class);
    rlPendingOrderTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerViewPager.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_content, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Click-only views: no fragment field is set, and the view is kept here only so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.tvBindingCarNo, "method 'onClick'");
    tvBindingCarNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCarNoPayment, "method 'onClick'");
    llCarNoPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMineOrderView, "method 'onClick'");
    llMineOrderViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMonthlyRentCarView, "method 'onClick'");
    llMonthlyRentCarViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlChangeCarNo, "method 'onClick'");
    rlChangeCarNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPayment, "method 'onClick'");
    btnPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llViolationInfo, "method 'onClick'");
    llViolationInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call throws, because target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vFill = null;
    target.rlNotLoginInfo = null;
    target.rlOrderTempInfoView = null;
    target.rlNotBindCarNo = null;
    target.rlCarNoOrder = null;
    target.tvNoOrderCarNo = null;
    target.tvCarNo = null;
    target.tvEnterTime = null;
    target.tvParkCodeName = null;
    target.btnChangeCarNo = null;
    target.rlPendingOrderTips = null;
    target.banner = null;
    target.refreshLayout = null;

    rlNotLoginInfoView.setOnClickListener(null);
    rlNotLoginInfoView = null;
    btnChangeCarNoView.setOnClickListener(null);
    btnChangeCarNoView = null;
    rlPendingOrderTipsView.setOnClickListener(null);
    rlPendingOrderTipsView = null;
    tvBindingCarNoView.setOnClickListener(null);
    tvBindingCarNoView = null;
    llCarNoPaymentView.setOnClickListener(null);
    llCarNoPaymentView = null;
    llMineOrderViewView.setOnClickListener(null);
    llMineOrderViewView = null;
    llMonthlyRentCarViewView.setOnClickListener(null);
    llMonthlyRentCarViewView = null;
    rlChangeCarNoView.setOnClickListener(null);
    rlChangeCarNoView = null;
    btnPaymentView.setOnClickListener(null);
    btnPaymentView = null;
    llViolationInfoView.setOnClickListener(null);
    llViolationInfoView = null;
  }
}
