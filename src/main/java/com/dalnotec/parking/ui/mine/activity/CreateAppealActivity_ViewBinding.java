/*
 * Wires CreateAppealActivity's five view fields and its onSubmitClick handler to views found under
 * a root view, and undoes all of it in unbind. The single-argument constructor uses the activity's
 * decor view as that root. Both click targets are also kept in fields so that unbind can remove
 * their listeners.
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

public class CreateAppealActivity_ViewBinding implements Unbinder {
  private CreateAppealActivity target;

  private View view2131296324;
  private View view2131296440;

  @UiThread
  public CreateAppealActivity_ViewBinding(CreateAppealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateAppealActivity_ViewBinding(final CreateAppealActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, so a layout without
    // these views fails at bind time rather than on first use.
    target.etOrderNo = Utils.findRequiredViewAsType(source, R.id.etOrderNo, "field 'etOrderNo'", TextView.class);
    target.tvAppealType = Utils.findRequiredViewAsType(source, R.id.tvAppealType, "field 'tvAppealType'", TextView.class);
    target.etAppealDesc = Utils.findRequiredViewAsType(source, R.id.etAppealDesc, "field 'etAppealDesc'", EditText.class);
    target.nameValue = Utils.findRequiredViewAsType(source, R.id.nameValue, "field 'nameValue'", EditText.class);
    target.mobileValue = Utils.findRequiredViewAsType(source, R.id.mobileValue, "field 'mobileValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onSubmitClick'");
    view2131296324 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // does not run onSubmitClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAppealTypeInfo, "method 'onSubmitClick'");
    view2131296440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateAppealActivity target = this.target;
    // A second unbind is refused; clearing target just below is what makes this check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOrderNo = null;
    target.tvAppealType = null;
    target.etAppealDesc = null;
    target.nameValue = null;
    target.mobileValue = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    view2131296324.setOnClickListener(null);
    view2131296324 = null;
    view2131296440.setOnClickListener(null);
    view2131296440 = null;
  }
}
