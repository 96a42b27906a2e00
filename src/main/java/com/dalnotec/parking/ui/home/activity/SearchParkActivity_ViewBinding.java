/*
 * Binds SearchParkActivity's four view fields by id and sends clicks on btnCleanInput and
 * btnClearLocal to the activity's onViewClick, which tells them apart by id; unbind clears fields
 * and listeners.
 */
package com.dalnotec.parking.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotec.parking.R;

public class SearchParkActivity_ViewBinding implements Unbinder {
  private SearchParkActivity target;

  /**
   * view2131296312 and view2131296313 keep the two clickable views so unbind can detach their
   * listeners.
   */
  private View view2131296312;

  private View view2131296313;

  @UiThread
  public SearchParkActivity_ViewBinding(SearchParkActivity target) {
    // Uses the window's decor view as the source for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchParkActivity_ViewBinding(final SearchParkActivity target, View source) {
    this.target = target;

    View view;
    target.rcvSearchHistory = Utils.findRequiredViewAsType(source, R.id.rcvSearchHistory, "field 'rcvSearchHistory'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.rlHistoryHeadView = Utils.findRequiredViewAsType(source, R.id.rlHistoryHeadView, "field 'rlHistoryHeadView'", RelativeLayout.class);
    // btnCleanInput is both a field and a click target, so one lookup fills the field (checked as
    // an ImageButton) and gets the listener.
    view = Utils.findRequiredView(source, R.id.btnCleanInput, "field 'btnCleanInput' and method 'onViewClick'");
    target.btnCleanInput = Utils.castView(view, R.id.btnCleanInput, "field 'btnCleanInput'", ImageButton.class);
    view2131296312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // btnClearLocal has no field; it is looked up only to attach the click.
    view = Utils.findRequiredView(source, R.id.btnClearLocal, "method 'onViewClick'");
    view2131296313 = view;
    // Debounced like the first button.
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
    SearchParkActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvSearchHistory = null;
    target.etSearch = null;
    target.rlHistoryHeadView = null;
    target.btnCleanInput = null;

    // Listeners are removed so later taps do not reach the released activity.
    view2131296312.setOnClickListener(null);
    view2131296312 = null;
    view2131296313.setOnClickListener(null);
    view2131296313 = null;
  }
}
