/*
 * Reads and writes values in named private preference files of the App instance, looking the file
 * up again on every call. The getters without a default use an empty string, false and 0.
 */
package com.dalnotec.parking.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalnotec.parking.app.App;

/**
 * SharedPreferences 读写, 第一个参数为文件名
 */
public class PreferenceUtils {

    private static SharedPreferences getPreferences(String file) {
        return App.getInstance().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static String getString(String file, String key) {
        return getString(file, key, "");
    }

    public static String getString(String file, String key, String defValue) {
        return getPreferences(file).getString(key, defValue);
    }

    public static boolean getBoolean(String file, String key) {
        return getBoolean(file, key, false);
    }

    public static boolean getBoolean(String file, String key, boolean defValue) {
        return getPreferences(file).getBoolean(key, defValue);
    }

    public static long getLong(String file, String key) {
        return getPreferences(file).getLong(key, 0L);
    }

    /**
     * Picks the typed setter from the value's runtime class. Other types, such as Float, are
     * stored as their String.valueOf text, and null goes to putString, which removes the key.
     */
    public static void put(String file, String key, Object value) {
        SharedPreferences.Editor editor = getPreferences(file).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        // apply() updates memory at once and writes to disk in the background.
        editor.apply();
    }
}
