/* Stand-in for the vehicle plate keyboard's InputView: the plate's characters in 7 cells, or 8. */
package com.parkingwang.keyboard.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class InputView extends LinearLayout {
    private final TextView[] cells = new TextView[8];
    private String number = "";

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < cells.length; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(18);
            cell.setTextColor(Color.BLACK);
            cell.setBackgroundColor(i == 7 ? Color.rgb(0xC8, 0xE6, 0xC9) : Color.rgb(0xEE, 0xEE, 0xEE));
            LayoutParams params = new LayoutParams(0, (int) (44 * context.getResources().getDisplayMetrics().density), 1);
            params.setMargins(2, 0, 2, 0);
            addView(cell, params);
            cells[i] = cell;
        }
        set8thVisibility(false);
    }

    public void set8thVisibility(boolean visible) {
        cells[7].setVisibility(visible ? VISIBLE : GONE);
        if (!visible && number.length() > 7) {
            setNumber(number.substring(0, 7));
        }
    }

    public boolean is8thVisible() {
        return cells[7].getVisibility() == VISIBLE;
    }

    public int getMaxLength() {
        return is8thVisible() ? 8 : 7;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number.length() > 8 ? number.substring(0, 8) : number;
        for (int i = 0; i < cells.length; i++) {
            cells[i].setText(i < this.number.length() ? String.valueOf(this.number.charAt(i)) : "");
        }
    }
}
