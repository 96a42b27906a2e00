/*
 * Fills a WaybillFragment's view pager, tab layout and filler view from a root view, and clears
 * them again on unbind. The constructor looks each one up by id and fails if it is missing or, for
 * the first two, of the wrong type.
 */
package com.dalnotec.parking.ui.waybill.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnotec.parking.R;
import com.dalnotec.parking.widget.CustomTabLayout;

public class WaybillFragment_ViewBinding implements Unbinder {
  private WaybillFragment target;

  @UiThread
  public WaybillFragment_ViewBinding(WaybillFragment target, View source) {
    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'pager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CustomTabLayout.class);
    // vFill is kept as a plain View, so no type check is made.
    target.vFill = Utils.findRequiredView(source, R.id.v_fill, "field 'vFill'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WaybillFragment target = this.target;
    // Unbinding may happen only once; a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.tabLayout = null;
    target.vFill = null;
  }
}
