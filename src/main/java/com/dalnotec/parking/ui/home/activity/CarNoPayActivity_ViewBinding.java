/*
 * Connects CarNoPayActivity to its layout. It finds the plate InputView and the lock-type Button
 * by id, and sends clicks on the confirm button through a debouncing listener to onClickListener.
 * unbind clears those fields and the listener; because it nulls target first, a second call
 * throws.
 */
package com.dalnotec.parking.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotec.parking.R;
import com.parkingwang.keyboard.view.InputView;

public class CarNoPayActivity_ViewBinding implements Unbinder {
  private CarNoPayActivity target;

  private View view2131296315;

  @UiThread
  public CarNoPayActivity_ViewBinding(CarNoPayActivity target) {
    // Binds against the activity's decor view, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarNoPayActivity_ViewBinding(final CarNoPayActivity target, View source) {
    this.target = target;

    View view;
    target.mInputView = Utils.findRequiredViewAsType(source, R.id.input_view, "field 'mInputView'", InputView.class);
    target.lockTypeButton = Utils.findRequiredViewAsType(source, R.id.lock_type, "field 'lockTypeButton'", Button.class);
    view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onClickListener'");
    view2131296315 = view;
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
    CarNoPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputView = null;
    target.lockTypeButton = null;

    // Removing the listener drops the reference to the activity that the anonymous listener class
    // holds through the button.
    view2131296315.setOnClickListener(null);
    view2131296315 = null;
  }
}
