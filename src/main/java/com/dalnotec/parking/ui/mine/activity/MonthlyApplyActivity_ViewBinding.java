/*
 * Connects MonthlyApplyActivity's nine view fields and its onClickListener handler to views under
 * a root view, and reverses this in unbind. Four views get click listeners: the months field, the
 * date label, the plate row and the submit button. The single-argument constructor binds against
 * the activity's decor view. Each clickable view is kept in its own field so that unbind can later
 * remove exactly those listeners.
 */
package com.dalnotec.parking.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotec.parking.R;

public class MonthlyApplyActivity_ViewBinding implements Unbinder {
  private MonthlyApplyActivity target;

  private View view2131296678;
  private View view2131296664;
  private View view2131296462;
  private View view2131296325;

  @UiThread
  public MonthlyApplyActivity_ViewBinding(MonthlyApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthlyApplyActivity_ViewBinding(final MonthlyApplyActivity target, View source) {
    this.target = target;

    View view;
    // Lookups throw when an id is absent or the view has the wrong type, so a layout mismatch
    // fails at bind time.
    target.tvParkName = Utils.findRequiredViewAsType(source, R.id.tvParkName, "field 'tvParkName'", TextView.class);
    target.tvMonthlyType = Utils.findRequiredViewAsType(source, R.id.tvMonthlyType, "field 'tvMonthlyType'", TextView.class);
    target.tvParkingTime = Utils.findRequiredViewAsType(source, R.id.tvParkingTime, "field 'tvParkingTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tvCarNo, "field 'tvCarNo'", TextView.class);
    // The months field is both a bound field and a click target, so the view is found once, cast
    // for the field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.tvDeadLine, "field 'tvDeadLine' and method 'onClickListener'");
    target.tvDeadLine = Utils.castView(view, R.id.tvDeadLine, "field 'tvDeadLine'", EditText.class);
    view2131296678 = view;
    // Every listener forwards to the same onClickListener, which tells the source apart by view
    // id. The debouncing base class drops clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvApplyTime, "field 'tvApplyTime' and method 'onClickListener'");
    target.tvApplyTime = Utils.castView(view, R.id.tvApplyTime, "field 'tvApplyTime'", TextView.class);
    view2131296664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    // These two inputs are only read for their typed text and get no listener.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.llSelectCarNo, "method 'onClickListener'");
    view2131296462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmitApply, "method 'onClickListener'");
    view2131296325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthlyApplyActivity target = this.target;
    // A second unbind is refused; target is cleared first so that this check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvParkName = null;
    target.tvMonthlyType = null;
    target.tvParkingTime = null;
    target.tvMoney = null;
    target.tvCarNo = null;
    target.tvDeadLine = null;
    target.tvApplyTime = null;
    target.etPhone = null;
    target.etName = null;

    // Detaching the listeners drops the anonymous classes' references to the activity, so the
    // unbound screen is not kept reachable through its views.
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
    view2131296664.setOnClickListener(null);
    view2131296664 = null;
    view2131296462.setOnClickListener(null);
    view2131296462 = null;
    view2131296325.setOnClickListener(null);
    view2131296325 = null;
  }
}
