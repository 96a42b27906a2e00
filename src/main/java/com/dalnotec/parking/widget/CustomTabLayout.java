/*
 * A TabLayout with no added behaviour; layout inflation uses the two-argument constructor.
 */
package com.dalnotec.parking.widget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/**
 * 页面顶部的选项卡
 */
public class CustomTabLayout extends TabLayout {

    public CustomTabLayout(Context context) {
        super(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
