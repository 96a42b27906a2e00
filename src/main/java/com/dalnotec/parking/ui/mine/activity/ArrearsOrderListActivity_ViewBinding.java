/*
 * Fills ArrearsOrderListActivity's list, refresh, empty-state and total-amount fields from views
 * under a source view, and sends debounced clicks on the payment button to onPaymentClick. The
 * payment-type group is not bound here, because the activity finds it in its inflated list footer.
 * unbind clears the fields and the listener, and throws if run twice.
 */
package com.dalnotec.parking.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotec.parking.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ArrearsOrderListActivity_ViewBinding implements Unbinder {
  private ArrearsOrderListActivity target;

  private View view7f090043;

  @UiThread
  public ArrearsOrderListActivity_ViewBinding(ArrearsOrderListActivity target) {
    // The window's decor view serves as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArrearsOrderListActivity_ViewBinding(final ArrearsOrderListActivity target, View source) {
    this.target = target;

    View view;
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tvPayAmount, "field 'tvPayAmount'", TextView.class);
    target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
    // layoutNoData is typed as a plain View, so no type cast is checked.
    target.layoutNoData = Utils.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_content, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlTotalInfoView = Utils.findRequiredViewAsType(source, R.id.rlTotalInfoView, "field 'rlTotalInfoView'", RelativeLayout.class);
    // The button gets no field here; only its click is bound, and the lookup still throws if the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.btnPayment, "method 'onPaymentClick'");
    // Kept so that unbind can detach the listener.
    view7f090043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaymentClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArrearsOrderListActivity target = this.target;
    // A repeated unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayAmount = null;
    target.rcvContent = null;
    target.layoutNoData = null;
    target.refreshLayout = null;
    target.rlTotalInfoView = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    view7f090043.setOnClickListener(null);
    view7f090043 = null;
  }
}
