/*
 * Looks up AppealListActivity's pager and tab strip by id under a source view and stores them in
 * its fields. unbind nulls both fields and can run only once.
 */
package com.dalnotec.parking.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnotec.parking.R;
import com.dalnotec.parking.widget.CustomTabLayout;

public class AppealListActivity_ViewBinding implements Unbinder {
  private AppealListActivity target;

  @UiThread
  public AppealListActivity_ViewBinding(AppealListActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppealListActivity_ViewBinding(AppealListActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or the view has the wrong type.
    target.pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'pager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CustomTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppealListActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.tabLayout = null;
  }
}
