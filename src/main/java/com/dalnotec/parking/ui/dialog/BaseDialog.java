/*
 * DialogFragment base: onCreateDialog registers this as the key listener and turns off cancel on
 * outside touch, onStart sizes the window, and show(manager) tags the fragment with its simple
 * class name.
 */
package com.dalnotec.parking.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

/**
 * DialogFragment基类: 自身处理按键, 点击弹窗外部不关闭, 只能由弹窗的按钮关闭
 */
public abstract class BaseDialog extends DialogFragment implements DialogInterface.OnKeyListener {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // onKey returning false leaves every key, back included, to default handling; subclasses
        // can override it to consume keys.
        dialog.setOnKeyListener(this);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * 弹窗宽度为屏幕宽度的80%
     */
    @Override
    public void onStart() {
        super.onStart();
        // getDialog() or its window can be null, for example when showsDialog is false; sizing is
        // then skipped.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            // On a 1080-pixel-wide screen, 1080 * 0.8 gives 864 pixels; height wraps the content.
            window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.8f), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public void show(FragmentManager manager) {
        // The tag is the simple class name, so all instances of one subclass share a tag.
        show(manager, getClass().getSimpleName());
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }
}
