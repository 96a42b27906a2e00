/*
 * Binds LoginActivity's views and click handlers by view id, doing the work that the @BindView and
 * @OnClick annotations describe. The constructor looks up each required view, stores it in the
 * activity's field, and sends clicks on three views to LoginActivity.onClick through debouncing
 * listeners. unbind later drops both the field references and the listeners.
 */
package com.dalnotec.parking.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotec.parking.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * These views are kept only so that unbind can detach the click listeners from the same views.
     */
    private View view2131296692;
    private View view2131296319;
    private View view2131296660;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // With no explicit root, lookups search the window's decor view, so the activity's layout
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and the quoted text names
        // the field and method in the error message.
        view = Utils.findRequiredView(source, R.id.tvGetVCode, "field 'tvGetVCode' and method 'onClick'");
        target.tvGetVCode = Utils.castView(view, R.id.tvGetVCode, "field 'tvGetVCode'", TextView.class);
        view2131296692 = view;
        // DebouncingOnClickListener ignores further clicks until its reset runs after the current
        // click, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
        target.etMobileKey = Utils.findRequiredViewAsType(source, R.id.etMobileKey, "field 'etMobileKey'", EditText.class);
        target.cbxAgreement = Utils.findRequiredViewAsType(source, R.id.cbxAgreement, "field 'cbxAgreement'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onClick'");
        target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
        view2131296319 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tvAgreement has no field, so only its click is bound.
        view = Utils.findRequiredView(source, R.id.tvAgreement, "method 'onClick'");
        view2131296660 = view;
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
        LoginActivity target = this.target;
        // target is cleared first, so a second unbind throws instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGetVCode = null;
        target.etPhone = null;
        target.etMobileKey = null;
        target.cbxAgreement = null;
        target.btnLogin = null;

        view2131296692.setOnClickListener(null);
        view2131296692 = null;
        view2131296319.setOnClickListener(null);
        view2131296319 = null;
        view2131296660.setOnClickListener(null);
        view2131296660 = null;
    }
}
