/*
 * Connects EmptyTempOrderActivity to its layout. It finds the tvCarNo text view and forwards
 * clicks on the change-plate button through a debouncing listener to onClick. unbind clears the
 * field and the listener; because it nulls target first, a second call throws
 * IllegalStateException.
 */
package com.dalnotec.parking.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotec.parking.R;

public class EmptyTempOrderActivity_ViewBinding implements Unbinder {
  private EmptyTempOrderActivity target;

  private View view2131296311;

  @UiThread
  public EmptyTempOrderActivity_ViewBinding(EmptyTempOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmptyTempOrderActivity_ViewBinding(final EmptyTempOrderActivity target, View source) {
    this.target = target;

    View view;
    // This lookup is required: if the layout lacks this id or the view is not a TextView, binding
    // fails with an exception that names the field.
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tvCarNo, "field 'tvCarNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnChangeCarNo, "method 'onClick'");
    view2131296311 = view;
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
    EmptyTempOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCarNo = null;

    view2131296311.setOnClickListener(null);
    view2131296311 = null;
  }
}
