/* Stand-in for the AMap SDK: records the privacy consent calls and keeps the application context. */
package com.amap.api.maps;

import android.content.Context;

public class MapsInitializer {
    private static Context context;
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    public static void updatePrivacyShow(Context ctx, boolean isContains, boolean isShow) {
        context = ctx.getApplicationContext();
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context ctx, boolean isAgree) {
        context = ctx.getApplicationContext();
        privacyAgreed = isAgree;
    }

    public static boolean isPrivacyAgreed() {
        return privacyShown && privacyAgreed;
    }

    public static Context getContext() {
        return context;
    }
}
