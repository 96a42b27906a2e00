/*
 * ButterKnife binding for GuideActivity: finds btnStart in the decor view, routes its clicks
 * through a debouncing listener to onStartClick, and on unbind removes the listener and drops both
 * references.
 */
package com.dalnotec.parking.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotec.parking.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  private View viewBtnStart;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    // The single-argument form searches the whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if btnStart is missing, naming the bound method in the message.
    view = Utils.findRequiredView(source, R.id.btnStart, "method 'onStartClick'");
    viewBtnStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    // A second unbind throws IllegalStateException instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewBtnStart.setOnClickListener(null);
    viewBtnStart = null;
  }
}
