/*
 * Finds the eleven detail TextViews of PayLogDetailActivity by id and stores them in its fields,
 * then sets them all to null on unbind so the activity's views can be released. Every lookup is
 * required, so a missing id or a view that is not a TextView fails when binding rather than later
 * in initEventAndData.
 */
package com.dalnotec.parking.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnotec.parking.R;

public class PayLogDetailActivity_ViewBinding implements Unbinder {
  private PayLogDetailActivity target;

  @UiThread
  public PayLogDetailActivity_ViewBinding(PayLogDetailActivity target) {
    // Without an explicit source, lookups start from the window's decor view, which contains the
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayLogDetailActivity_ViewBinding(PayLogDetailActivity target, View source) {
    this.target = target;

    // The quoted field name goes into the exception message when the id is missing from the layout
    // or has the wrong type.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvParkName = Utils.findRequiredViewAsType(source, R.id.tvParkName, "field 'tvParkName'", TextView.class);
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tvCarNo, "field 'tvCarNo'", TextView.class);
    target.tvEnterParkTime = Utils.findRequiredViewAsType(source, R.id.tvEnterParkTime, "field 'tvEnterParkTime'", TextView.class);
    target.tvExitParkTime = Utils.findRequiredViewAsType(source, R.id.tvExitParkTime, "field 'tvExitParkTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvDeduction = Utils.findRequiredViewAsType(source, R.id.tvDeduction, "field 'tvDeduction'", TextView.class);
    target.tvReceiveExpense = Utils.findRequiredViewAsType(source, R.id.tvReceiveExpense, "field 'tvReceiveExpense'", TextView.class);
    target.tvPayMethod = Utils.findRequiredViewAsType(source, R.id.tvPayMethod, "field 'tvPayMethod'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tvPayTime, "field 'tvPayTime'", TextView.class);
    target.tvTempOrderNo = Utils.findRequiredViewAsType(source, R.id.tvTempOrderNo, "field 'tvTempOrderNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayLogDetailActivity target = this.target;
    // A second unbind throws; target is cleared before the fields so this binding cannot be
    // reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is set to null here, so a newly bound view needs a
    // line in both places.
    target.tvStatus = null;
    target.tvParkName = null;
    target.tvCarNo = null;
    target.tvEnterParkTime = null;
    target.tvExitParkTime = null;
    target.tvPrice = null;
    target.tvDeduction = null;
    target.tvReceiveExpense = null;
    target.tvPayMethod = null;
    target.tvPayTime = null;
    target.tvTempOrderNo = null;
  }
}
