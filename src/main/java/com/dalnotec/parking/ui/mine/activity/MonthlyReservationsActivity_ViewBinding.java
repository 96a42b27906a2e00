/*
 * Binds MonthlyReservationsActivity's pager and tab layout by id and clears them again in unbind.
 */
package com.dalnotec.parking.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalnotec.parking.widget.CustomTabLayout;

import com.dalnotec.parking.R;

public class MonthlyReservationsActivity_ViewBinding implements Unbinder {
  private MonthlyReservationsActivity target;

  @UiThread
  public MonthlyReservationsActivity_ViewBinding(MonthlyReservationsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthlyReservationsActivity_ViewBinding(final MonthlyReservationsActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing from the layout or the view has a different
    // type, naming the field in the message.
    target.pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'pager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CustomTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthlyReservationsActivity target = this.target;
    // Guards against a second unbind; target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.tabLayout = null;
  }
}
