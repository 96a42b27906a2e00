/*
 * Links a WebViewActivity's fields to views found under a source view, and sends clicks on the
 * close and right-word text views to the activity's onClick through debounced listeners. The
 * constructor fills every field and keeps both clickable views, and unbind clears them again.
 */
package com.dalnotec.parking.ui.web.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotec.parking.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  private View view2131296752;

  private View view2131296757;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // With no source given, lookups run under the window's decor view, so the activity's layout
    // must already be set or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    target.llWebview = Utils.findRequiredViewAsType(source, R.id.ll_webview, "field 'llWebview'", LinearLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.bar_web, "field 'mProgressBar'", ProgressBar.class);
    // The view is fetched untyped first, so the same reference can be stored for later listener
    // removal and then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'mCloseTv' and method 'onClick'");
    target.mCloseTv = Utils.castView(view, R.id.tv_close, "field 'mCloseTv'", TextView.class);
    view2131296752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_word, "field 'tvRightWord' and method 'onClick'");
    target.tvRightWord = Utils.castView(view, R.id.tv_right_word, "field 'tvRightWord'", TextView.class);
    view2131296757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // Nulling target right after this check makes any second unbind call throw instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llWebview = null;
    target.mProgressBar = null;
    target.mCloseTv = null;
    target.tvRightWord = null;

    // Listeners are removed through the stored references, because the activity fields were
    // already set to null above.
    view2131296752.setOnClickListener(null);
    view2131296752 = null;
    view2131296757.setOnClickListener(null);
    view2131296757 = null;
  }
}
