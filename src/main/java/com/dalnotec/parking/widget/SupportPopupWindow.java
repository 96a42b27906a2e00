/*
 * Shrinks a drop-down popup to the space below its anchor before showing it.
 */
package com.dalnotec.parking.widget;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 在 Android 7.0 及以上, 全屏高度的PopupWindow用showAsDropDown时会盖住锚点, 此处把高度限制在锚点以下
 */
public class SupportPopupWindow extends PopupWindow {

    public SupportPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // The height is the screen height minus the anchor's visible bottom: a 1280px screen
            // and an anchor ending at 200 give 1080. Below Android N, the height from the
            // constructor stays.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }
}
