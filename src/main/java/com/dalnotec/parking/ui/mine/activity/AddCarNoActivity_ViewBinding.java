/*
 * ButterKnife binding for AddCarNoActivity. The constructor looks up the lock-type button, the
 * default checkbox and the input view in the given source view, and wires the confirm button to
 * onClick through a debouncing listener. unbind clears those fields and detaches the listener.
 */
package com.dalnotec.parking.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotec.parking.R;
import com.parkingwang.keyboard.view.InputView;

public class AddCarNoActivity_ViewBinding implements Unbinder {
  private AddCarNoActivity target;

  private View view2131296315;

  @UiThread
  public AddCarNoActivity_ViewBinding(AddCarNoActivity target) {
    // Without an explicit source, views are searched under the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCarNoActivity_ViewBinding(final AddCarNoActivity target, View source) {
    this.target = target;

    View view;
    target.lockTypeButton = Utils.findRequiredViewAsType(source, R.id.lock_type, "field 'lockTypeButton'", Button.class);
    target.cbxDefault = Utils.findRequiredViewAsType(source, R.id.cbxDefault, "field 'cbxDefault'", CheckBox.class);
    target.mInputView = Utils.findRequiredViewAsType(source, R.id.input_view, "field 'mInputView'", InputView.class);
    // The view is also kept in a field so unbind can remove its click listener later.
    view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onClick'");
    view2131296315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCarNoActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lockTypeButton = null;
    target.cbxDefault = null;
    target.mInputView = null;

    view2131296315.setOnClickListener(null);
    view2131296315 = null;
  }
}
