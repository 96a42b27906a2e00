/*
 * Fills TempOrderPayActivity's view fields from its layout and routes clicks on the car-number
 * text, received-expense text and pay button to onViewClick. The constructor looks up each view by
 * id and fails at once if a required one is missing; unbind clears the fields and listeners and
 * may run only once.
 */
package com.dalnotec.parking.ui.waybill.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotec.parking.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TempOrderPayActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private TempOrderPayActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View tvCarNoView;

  private View tvReceiveExpenseView;

  private View btnPaymentView;

  @UiThread
  public TempOrderPayActivity_ViewBinding(TempOrderPayActivity target) {
    // Binds against the activity's decor view, so the layout must already be in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TempOrderPayActivity_ViewBinding(final TempOrderPayActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws here with the quoted field name in the message,
    // instead of leaving a null field to fail later.
    target.tvCountDownHour = Utils.findRequiredViewAsType(source, R.id.tvCountDownHour, "field 'tvCountDownHour'", TextView.class);
    target.tvCountDownMinute = Utils.findRequiredViewAsType(source, R.id.tvCountDownMinute, "field 'tvCountDownMinute'", TextView.class);
    target.tvCountDownSecond = Utils.findRequiredViewAsType(source, R.id.tvCountDownSecond, "field 'tvCountDownSecond'", TextView.class);
    target.tvParkName = Utils.findRequiredViewAsType(source, R.id.tvParkName, "field 'tvParkName'", TextView.class);
    target.tvFreeLeave = Utils.findRequiredViewAsType(source, R.id.tvFreeLeave, "field 'tvFreeLeave'", TextView.class);
    target.tvEnterParkTime = Utils.findRequiredViewAsType(source, R.id.tvEnterParkTime, "field 'tvEnterParkTime'", TextView.class);
    // Clickable views are looked up once, cast for the field, and stored in a member for unbind.
    view = Utils.findRequiredView(source, R.id.tvCarNo, "field 'tvCarNo' and method 'onViewClick'");
    target.tvCarNo = Utils.castView(view, R.id.tvCarNo, "field 'tvCarNo'", TextView.class);
    tvCarNoView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvReceiveExpense, "field 'tvReceiveExpense' and method 'onViewClick'");
    target.tvReceiveExpense = Utils.castView(view, R.id.tvReceiveExpense, "field 'tvReceiveExpense'", TextView.class);
    tvReceiveExpenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvDeduction = Utils.findRequiredViewAsType(source, R.id.tvDeduction, "field 'tvDeduction'", TextView.class);
    target.rgpPayType = Utils.findRequiredViewAsType(source, R.id.rgpPayType, "field 'rgpPayType'", RadioGroup.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_content, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The pay button has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.btnPayment, "method 'onViewClick'");
    btnPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws because target is already null.
    TempOrderPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled fields let the activity's null checks, such as the one in setTempOrderData, see the
    // views as gone.
    target.tvCountDownHour = null;
    target.tvCountDownMinute = null;
    target.tvCountDownSecond = null;
    target.tvParkName = null;
    target.tvFreeLeave = null;
    target.tvEnterParkTime = null;
    target.tvCarNo = null;
    target.tvPrice = null;
    target.tvReceiveExpense = null;
    target.tvDeduction = null;
    target.rgpPayType = null;
    target.refreshLayout = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    tvCarNoView.setOnClickListener(null);
    tvCarNoView = null;
    tvReceiveExpenseView.setOnClickListener(null);
    tvReceiveExpenseView = null;
    btnPaymentView.setOnClickListener(null);
    btnPaymentView = null;
  }
}
