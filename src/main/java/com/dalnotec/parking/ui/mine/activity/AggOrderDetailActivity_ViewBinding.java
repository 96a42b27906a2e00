/*
 * Binds AggOrderDetailActivity's view fields to views found under a source view, and attaches
 * debounced click listeners to the payment button and the arrears-info view, both of which call
 * onPaymentClick. The constructor fills the fields and keeps each clicked view. unbind then nulls
 * the fields and detaches both listeners, and it may run only once per binding.
 */
package com.dalnotec.parking.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotec.parking.R;

public class AggOrderDetailActivity_ViewBinding implements Unbinder {
  private AggOrderDetailActivity target;

  private View view7f090043;

  private View view7f090029;

  @UiThread
  public AggOrderDetailActivity_ViewBinding(AggOrderDetailActivity target) {
    // With no explicit source, the window's decor view is the search root, so any view in the
    // activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AggOrderDetailActivity_ViewBinding(final AggOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.carNoTxt = Utils.findRequiredViewAsType(source, R.id.carNoTxt, "field 'carNoTxt'", TextView.class);
    target.orderNoTxt = Utils.findRequiredViewAsType(source, R.id.orderNoTxt, "field 'orderNoTxt'", TextView.class);
    target.statusTxt = Utils.findRequiredViewAsType(source, R.id.statusTxt, "field 'statusTxt'", TextView.class);
    target.arrearsOrderCountTxt = Utils.findRequiredViewAsType(source, R.id.arrearsOrderCountTxt, "field 'arrearsOrderCountTxt'", TextView.class);
    target.payAmountTxt = Utils.findRequiredViewAsType(source, R.id.payAmountTxt, "field 'payAmountTxt'", TextView.class);
    target.rgpPayType = Utils.findRequiredViewAsType(source, R.id.rgpPayType, "field 'rgpPayType'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btnPayment, "field 'btnPayment' and method 'onPaymentClick'");
    target.btnPayment = Utils.castView(view, R.id.btnPayment, "field 'btnPayment'", Button.class);
    // The clicked view is kept so that unbind can detach its listener later.
    view7f090043 = view;
    // The debouncing listener ignores further clicks on debounced views until the main thread has
    // handled the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaymentClick(p0);
      }
    });
    // This view gets no field, only the click; because it shares onPaymentClick with the button,
    // the handler has to tell the two apart by view id.
    view = Utils.findRequiredView(source, R.id.arrearsOrderInfoView, "method 'onPaymentClick'");
    view7f090029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaymentClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AggOrderDetailActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carNoTxt = null;
    target.orderNoTxt = null;
    target.statusTxt = null;
    target.arrearsOrderCountTxt = null;
    target.payAmountTxt = null;
    target.rgpPayType = null;
    target.btnPayment = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    view7f090043.setOnClickListener(null);
    view7f090043 = null;
    view7f090029.setOnClickListener(null);
    view7f090029 = null;
  }
}
