/*
 * ButterKnife binding for CarAuthenticationActivity: fills tvCarNo and ivCertificate from the
 * decor view, sends clicks on ivCertificate and btnSubmit to onClick through debouncing listeners,
 * and on unbind clears the fields and listeners.
 */
package com.dalnotec.parking.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotec.parking.R;

public class CarAuthenticationActivity_ViewBinding implements Unbinder {
  private CarAuthenticationActivity target;

  private View viewIvCertificate;

  private View viewBtnSubmit;

  @UiThread
  public CarAuthenticationActivity_ViewBinding(CarAuthenticationActivity target) {
    // The single-argument form searches the full window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarAuthenticationActivity_ViewBinding(final CarAuthenticationActivity target, View source) {
    this.target = target;

    View view;
    // Throws if tvCarNo is missing or is not a TextView.
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tvCarNo, "field 'tvCarNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivCertificate, "field 'ivCertificate' and method 'onClick'");
    // ivCertificate is both a field and a click target, so the one found view is cast for the
    // field and kept for unbinding.
    target.ivCertificate = Utils.castView(view, R.id.ivCertificate, "field 'ivCertificate'", ImageView.class);
    viewIvCertificate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btnSubmit has no field; only its view is kept so its listener can be removed on unbind.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onClick'");
    viewBtnSubmit = view;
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
    CarAuthenticationActivity target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's view references once the bindings are cleared.
    target.tvCarNo = null;
    target.ivCertificate = null;

    viewIvCertificate.setOnClickListener(null);
    viewIvCertificate = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
