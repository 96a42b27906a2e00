/*
 * Binds NearbyParkListActivity's five view fields to views looked up by id in a source view, and
 * sends clicks on llDistanceScreenView to the activity's onViewClick; unbind clears all of it.
 */
package com.dalnotec.parking.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotec.parking.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NearbyParkListActivity_ViewBinding implements Unbinder {
  private NearbyParkListActivity target;

  /**
   * Holds the clickable view so unbind can remove its listener.
   */
  private View view2131296452;

  @UiThread
  public NearbyParkListActivity_ViewBinding(NearbyParkListActivity target) {
    // Uses the window's decor view as the source, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearbyParkListActivity_ViewBinding(final NearbyParkListActivity target, View source) {
    this.target = target;

    View view;
    target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_content, "field 'refreshLayout'", SmartRefreshLayout.class);
    // One lookup serves both the llDistanceScreenView field and the click handler; castView then
    // checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.llDistanceScreenView, "field 'llDistanceScreenView' and method 'onViewClick'");
    target.llDistanceScreenView = Utils.castView(view, R.id.llDistanceScreenView, "field 'llDistanceScreenView'", LinearLayout.class);
    view2131296452 = view;
    // DebouncingOnClickListener drops a click that arrives right after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvDistanceLabel = Utils.findRequiredViewAsType(source, R.id.tvDistanceLabel, "field 'tvDistanceLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyParkListActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's stopRefreshLayoutAnim sees a null refreshLayout and returns
    // early.
    target.rcvContent = null;
    target.layoutNoData = null;
    target.refreshLayout = null;
    target.llDistanceScreenView = null;
    target.tvDistanceLabel = null;

    view2131296452.setOnClickListener(null);
    view2131296452 = null;
  }
}
