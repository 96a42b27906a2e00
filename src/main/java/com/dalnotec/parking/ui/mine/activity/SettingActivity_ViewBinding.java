/*
 * Connects SettingActivity's five clickable views to its onClick handler and later disconnects
 * them. The constructor finds each view by id under the given root, which is the window's decor
 * view by default. It keeps each view in a field and gives it a debouncing listener that forwards
 * the clicked view to target.onClick. unbind clears target, every listener and every view
 * reference; a second call throws IllegalStateException.
 */
package com.dalnotec.parking.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotec.parking.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the clicks; it is null after unbind, and that null is how a repeated
   * unbind is detected.
   */
  private SettingActivity target;

  /**
   * This field and the four below each keep one bound view so unbind can remove its listener. In
   * assignment order they are btnLoginOut, tvAboutUs, rlCustomerHotLine, tvService and
   * tvPrivacyPolicy.
   */
  private View view2131296320;

  private View view2131296658;

  private View view2131296549;

  private View view2131296734;

  private View view2131296726;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches the whole activity window, so the activity's content view must already contain all
    // five ids when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is not under source; the description string names the
    // bound method in that failure message.
    view = Utils.findRequiredView(source, R.id.btnLoginOut, "method 'onClick'");
    view2131296320 = view;
    // The debouncing wrapper drops rapid repeat clicks, so a double tap doesn't open two pages or
    // dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAboutUs, "method 'onClick'");
    view2131296658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCustomerHotLine, "method 'onClick'");
    view2131296549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvService, "method 'onClick'");
    view2131296734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPrivacyPolicy, "method 'onClick'");
    view2131296726 = view;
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
    // target is checked and cleared before the views, so a repeated call throws before it can
    // reach the view fields, which are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296320.setOnClickListener(null);
    view2131296320 = null;
    view2131296658.setOnClickListener(null);
    view2131296658 = null;
    view2131296549.setOnClickListener(null);
    view2131296549 = null;
    view2131296734.setOnClickListener(null);
    view2131296734 = null;
    view2131296726.setOnClickListener(null);
    view2131296726 = null;
  }
}
