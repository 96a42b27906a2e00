/*
 * Looks up the three views that AppealListFragment declares with @BindView in the inflated layout
 * and assigns them to its fields. unbind later sets those fields back to null. The findRequired
 * calls throw at construction if a view is missing or is the wrong type.
 */
package com.dalnotec.parking.ui.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnotec.parking.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AppealListFragment_ViewBinding implements Unbinder {
  private AppealListFragment target;

  @UiThread
  public AppealListFragment_ViewBinding(AppealListFragment target, View source) {
    this.target = target;

    target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_content, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppealListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so any second call to unbind fails the null
    // check above.
    this.target = null;

    target.rcvContent = null;
    target.layoutNoData = null;
    target.refreshLayout = null;
  }
}
