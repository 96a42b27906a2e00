/*
 * Connects PickerViewDialog's annotated fields and its cancel click handler to views found under a
 * root view, and undoes it on unbind. The one-argument constructor uses the dialog window's decor
 * view as that root, so content must already be set. unbind may run once; a second call throws.
 */
package com.dalnotec.parking.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotec.parking.R;

public class PickerViewDialog_ViewBinding implements Unbinder {

    private PickerViewDialog target;

    private View tvCancelView;

    @UiThread
    public PickerViewDialog_ViewBinding(PickerViewDialog target) {
        // The decor view is the window's top view, so every id set by setContentView is reachable
        // from it.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public PickerViewDialog_ViewBinding(PickerViewDialog target, View source) {
        this.target = target;
        // A missing view or one of the wrong type makes this throw, and the quoted description is
        // named in the error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvTitle'",TextView.class);
        target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcvList, "field 'rcvList'",ListView.class);
        tvCancelView = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        // The debouncing listener suppresses rapid repeat clicks before forwarding one to the
        // dialog's onClick.
        tvCancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PickerViewDialog target = this.target;
        // Nulling target just below marks the binding as cleared, so a second unbind reaches this
        // check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvTitle = null;
        target.rcvList = null;
        // Removing the listener drops the anonymous class's reference to the dialog.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
