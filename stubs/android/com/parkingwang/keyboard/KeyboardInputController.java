/* Stand-in for the vehicle plate keyboard's controller: types keys into the InputView. */
package com.parkingwang.keyboard;

import android.widget.Button;

import com.parkingwang.keyboard.engine.KeyboardEntry;
import com.parkingwang.keyboard.view.InputView;
import com.parkingwang.keyboard.view.KeyboardView;
import com.parkingwang.keyboard.view.OnKeyboardChangedListener;

import java.util.ArrayList;
import java.util.List;

public class KeyboardInputController {
    private final InputView inputView;
    private final KeyboardView keyboardView;
    private final List<OnInputChangedListener> listeners = new ArrayList<>();
    private ButtonProxyImpl lockTypeProxy;

    /** The button that switches 8-character new-energy plates on and off. */
    public static class ButtonProxyImpl {
        private final Button button;

        public ButtonProxyImpl(Button button) {
            this.button = button;
        }

        public void onNumberTypeChanged(boolean isNewEnergy) {
        }
    }

    KeyboardInputController(InputView inputView, KeyboardView keyboardView) {
        this.inputView = inputView;
        this.keyboardView = keyboardView;
        keyboardView.addKeyboardChangedListener(new OnKeyboardChangedListener() {
            @Override
            public void onKeyboardChanged(KeyboardEntry keyboard) {
            }

            @Override
            public void onTextKey(String text) {
                // Only appends at the end of the plate, unlike the library's input, which also
                // lets a selected cell be overwritten.
                if (inputView.getNumber().length() < inputView.getMaxLength()) {
                    setNumber(inputView.getNumber() + text);
                }
            }

            @Override
            public void onDeleteKey() {
                String number = inputView.getNumber();
                if (!number.isEmpty()) {
                    setNumber(number.substring(0, number.length() - 1));
                }
            }

            // Empty in this stub, so OK never reports completion, unlike the library, which calls
            // onCompleted with isAutoCompleted false.
            @Override
            public void onConfirmKey() {
            }
        });
    }

    public KeyboardInputController setDebugEnabled(boolean enabled) {
        return this;
    }

    public KeyboardInputController bindLockTypeProxy(ButtonProxyImpl proxy) {
        lockTypeProxy = proxy;
        proxy.button.setOnClickListener(v -> setNewEnergy(!inputView.is8thVisible()));
        return this;
    }

    public void addOnInputChangedListener(OnInputChangedListener listener) {
        listeners.add(listener);
    }

    /** Puts a plate into the input; with forceNumberType the 8-character mode follows its length. */
    public void updateNumberLockType(String number, boolean forceNumberType) {
        if (forceNumberType) {
            setNewEnergy(number.length() == 8);
        }
        setNumber(number);
    }

    private void setNewEnergy(boolean newEnergy) {
        inputView.set8thVisibility(newEnergy);
        if (lockTypeProxy != null) {
            lockTypeProxy.onNumberTypeChanged(newEnergy);
        }
        keyboardView.update(inputView.getNumber().length());
    }

    private void setNumber(String number) {
        inputView.setNumber(number);
        keyboardView.update(number.length());
        boolean completed = number.length() == inputView.getMaxLength();
        for (OnInputChangedListener listener : new ArrayList<>(listeners)) {
            listener.onChanged(number, completed);
        }
        if (completed) {
            for (OnInputChangedListener listener : new ArrayList<>(listeners)) {
                listener.onCompleted(number, true);
            }
        }
    }
}
