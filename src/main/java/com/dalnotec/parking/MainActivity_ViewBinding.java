/*
 * Wires the three main navigation buttons to MainActivity.viewClick through debouncing click
 * listeners. It keeps the views so unbind can detach them. The one-argument constructor searches
 * the window's decor view, and unbind may run only once.
 */
package com.dalnotec.parking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    private View view2131296532;

    private View view2131296531;

    private View view2131296533;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Searches the whole window decor view for the button ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming viewClick if the id is absent from source.
        view = Utils.findRequiredView(source, R.id.r_btn_home, "method 'viewClick'");
        view2131296532 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.r_btn_find_parking, "method 'viewClick'");
        view2131296531 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.r_btn_mine, "method 'viewClick'");
        view2131296533 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of detaching twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removes each click listener so the buttons no longer reference the activity.
        view2131296532.setOnClickListener(null);
        view2131296532 = null;
        view2131296531.setOnClickListener(null);
        view2131296531 = null;
        view2131296533.setOnClickListener(null);
        view2131296533 = null;
    }
}
