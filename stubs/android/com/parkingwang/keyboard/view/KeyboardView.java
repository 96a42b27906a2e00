/* Stand-in for the vehicle plate keyboard's key panel: a grid of keys plus delete and OK. */
package com.parkingwang.keyboard.view;

import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.GridLayout;

import com.parkingwang.keyboard.engine.KeyboardEngine;
import com.parkingwang.keyboard.engine.KeyboardEntry;

import java.util.ArrayList;
import java.util.List;

public class KeyboardView extends GridLayout {
    private final List<OnKeyboardChangedListener> listeners = new ArrayList<>();
    private final KeyboardEngine engine;

    public KeyboardView(Context context, KeyboardEngine engine) {
        super(context);
        this.engine = engine;
        setColumnCount(8);
        setBackgroundColor(Color.rgb(0xD0, 0xD3, 0xD9));
    }

    public void addKeyboardChangedListener(OnKeyboardChangedListener listener) {
        listeners.add(listener);
    }

    /** Shows the keys for the character at this index. */
    public void update(int index) {
        removeAllViews();
        KeyboardEntry entry = engine.update(index);
        for (String key : entry.keys) {
            addKey(key, () -> {
                for (OnKeyboardChangedListener listener : new ArrayList<>(listeners)) {
                    listener.onTextKey(key);
                }
            });
        }
        addKey("删除", () -> {
            for (OnKeyboardChangedListener listener : new ArrayList<>(listeners)) {
                listener.onDeleteKey();
            }
        });
        if (!engine.isHideOKKey()) {
            addKey("确定", () -> {
                for (OnKeyboardChangedListener listener : new ArrayList<>(listeners)) {
                    listener.onConfirmKey();
                }
            });
        }
        for (OnKeyboardChangedListener listener : new ArrayList<>(listeners)) {
            listener.onKeyboardChanged(entry);
        }
    }

    private void addKey(String text, Runnable action) {
        Button key = new Button(getContext());
        key.setText(text);
        key.setTextColor(Color.BLACK);
        key.setBackgroundColor(Color.WHITE);
        key.setOnClickListener(v -> action.run());
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.width = 0;
        params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
        params.setMargins(2, 2, 2, 2);
        addView(key, params);
    }
}
