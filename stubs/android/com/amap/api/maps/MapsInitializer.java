/* Stand-in for the AMap SDK: takes the privacy consent calls and keeps the application context. */
package com.amap.api.maps;

import android.content.Context;

public class MapsInitializer {
    private static Context context;

    public static void updatePrivacyShow(Context ctx, boolean isContains, boolean isShow) {
        context = ctx.getApplicationContext();
    }

    /**
     * The flag is ignored here; the real SDK will not work until consent is agreed.
     */
    public static void updatePrivacyAgree(Context ctx, boolean isAgree) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
