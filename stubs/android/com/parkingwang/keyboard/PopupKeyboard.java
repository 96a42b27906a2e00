/*
 * Stand-in for the vehicle plate keyboard's PopupKeyboard (com.parkingwang.keyboard, not served
 * here): attached to an InputView, a tap on it shows the key panel at the bottom of the activity.
 */
package com.parkingwang.keyboard;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.parkingwang.keyboard.engine.KeyboardEngine;
import com.parkingwang.keyboard.view.InputView;
import com.parkingwang.keyboard.view.KeyboardView;

public class PopupKeyboard {
    private final KeyboardEngine engine = new KeyboardEngine();
    private final KeyboardView keyboardView;
    private KeyboardInputController controller;

    public PopupKeyboard(Activity activity) {
        keyboardView = new KeyboardView(activity, engine);
    }

    public void attach(InputView inputView, Activity activity) {
        controller = new KeyboardInputController(inputView, keyboardView);
        inputView.setOnClickListener(v -> show(activity));
    }

    public KeyboardEngine getKeyboardEngine() {
        return engine;
    }

    public KeyboardInputController getController() {
        return controller;
    }

    public KeyboardView getKeyboardView() {
        return keyboardView;
    }

    public boolean isShown() {
        return keyboardView.getParent() != null;
    }

    public void show(Activity activity) {
        if (isShown()) {
            return;
        }
        FrameLayout content = activity.findViewById(android.R.id.content);
        content.addView(keyboardView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void dismiss(Activity activity) {
        if (isShown()) {
            ((ViewGroup) keyboardView.getParent()).removeView(keyboardView);
        }
    }
}
