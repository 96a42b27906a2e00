/*
 * Connects PayLogActivity's pager and tabLayout fields to views found by id in its layout, and
 * clears them again on unbind.
 */
package com.dalnotec.parking.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnotec.parking.R;
import com.dalnotec.parking.widget.CustomTabLayout;

public class PayLogActivity_ViewBinding implements Unbinder {
  private PayLogActivity target;

  @UiThread
  public PayLogActivity_ViewBinding(PayLogActivity target) {
    // With only the activity given, views are looked up under the window's decor view, which holds
    // the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayLogActivity_ViewBinding(PayLogActivity target, View source) {
    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'pager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CustomTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayLogActivity target = this.target;
    // A second unbind throws instead of silently passing; target is cleared first so this binding
    // cannot be used twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.tabLayout = null;
  }
}
