/* Stand-in for the vehicle plate keyboard: key presses on the keyboard view. */
package com.parkingwang.keyboard.view;

import com.parkingwang.keyboard.engine.KeyboardEntry;

public interface OnKeyboardChangedListener {
    void onKeyboardChanged(KeyboardEntry keyboard);

    void onTextKey(String text);

    void onDeleteKey();

    void onConfirmKey();
}
