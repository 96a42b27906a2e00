/*
 * Finds the eight TextViews of PayMonthLogDetailActivity by id and stores them in its fields, then
 * sets them all to null on unbind. A missing id or a view of the wrong type fails when binding,
 * before initEventAndData writes any text.
 */
package com.dalnotec.parking.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnotec.parking.R;

public class PayMonthLogDetailActivity_ViewBinding implements Unbinder {
  private PayMonthLogDetailActivity target;

  @UiThread
  public PayMonthLogDetailActivity_ViewBinding(PayMonthLogDetailActivity target) {
    // Without an explicit source, views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayMonthLogDetailActivity_ViewBinding(PayMonthLogDetailActivity target, View source) {
    this.target = target;

    // The quoted field name is used in the exception message when the lookup fails.
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tvCarNo, "field 'tvCarNo'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.tvParkName = Utils.findRequiredViewAsType(source, R.id.tvParkName, "field 'tvParkName'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tvPayTime, "field 'tvPayTime'", TextView.class);
    target.tvPayMonth = Utils.findRequiredViewAsType(source, R.id.tvPayMonth, "field 'tvPayMonth'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvPayMethod = Utils.findRequiredViewAsType(source, R.id.tvPayMethod, "field 'tvPayMethod'", TextView.class);
    target.tvTempOrderNo = Utils.findRequiredViewAsType(source, R.id.tvTempOrderNo, "field 'tvTempOrderNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayMonthLogDetailActivity target = this.target;
    // Unbinding twice throws; target is cleared first so this binding cannot be used again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is set to null here, so adding a view means adding a
    // line in both methods.
    target.tvCarNo = null;
    target.tvEndTime = null;
    target.tvParkName = null;
    target.tvPayTime = null;
    target.tvPayMonth = null;
    target.tvPrice = null;
    target.tvPayMethod = null;
    target.tvTempOrderNo = null;
  }
}
