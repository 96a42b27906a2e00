/*
 * Stores cookies in a private SharedPreferences file, one string entry per cookie, as Base64 text
 * of a Java-serialized SerializableOkHttpCookies wrapper. add writes or deletes an entry, and get
 * rebuilds the list for a host by scanning every entry. Expired cookies are dropped on both paths.
 * The constructor reads App.getInstance, so App.onCreate must have run first.
 */
package com.dalnotec.parking.di.cookie;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.dalnotec.parking.app.App;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * 持久化cookie: 按域名保存在SharedPreferences中
 */
public class PersistentCookieStore {
    private static final String COOKIE_PREFS = "Cookies_Prefs";

    private final SharedPreferences cookiePrefs;

    public PersistentCookieStore() {
        cookiePrefs = App.getInstance().getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE);
    }

    private static String cookieKey(Cookie cookie) {
        return cookie.name() + "@" + cookie.domain();
    }

    public void add(HttpUrl url, Cookie cookie) {
        // Keys take the form host|name@domain. Example: cookie sid for domain d, received from
        // host h, becomes h|sid@d, so a newer cookie with the same name and domain replaces the
        // old one.
        String key = url.host() + "|" + cookieKey(cookie);
        // An already-expired cookie in a response deletes the stored entry; this is how servers
        // remove cookies.
        if (cookie.expiresAt() < System.currentTimeMillis()) {
            cookiePrefs.edit().remove(key).apply();
        } else {
            cookiePrefs.edit().putString(key, encodeCookie(new SerializableOkHttpCookies(cookie))).apply();
        }
    }

    public List<Cookie> get(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        for (Map.Entry<String, ?> entry : cookiePrefs.getAll().entrySet()) {
            // The trailing | keeps host a from matching the keys of host ab, so only cookies saved
            // under exactly this host are returned.
            if (!entry.getKey().startsWith(url.host() + "|")) {
                continue;
            }
            Cookie cookie = decodeCookie((String) entry.getValue());
            // Entries that fail to decode or have expired are skipped here but stay in
            // preferences.
            if (cookie != null && cookie.expiresAt() >= System.currentTimeMillis()) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    private String encodeCookie(SerializableOkHttpCookies cookie) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try (ObjectOutputStream outputStream = new ObjectOutputStream(os)) {
            outputStream.writeObject(cookie);
        } catch (IOException e) {
            return null;
        }
        return Base64.encodeToString(os.toByteArray(), Base64.NO_WRAP);
    }

    private Cookie decodeCookie(String cookieString) {
        if (cookieString == null) {
            return null;
        }
        byte[] bytes = Base64.decode(cookieString, Base64.NO_WRAP);
        try (ObjectInputStream objectInputStream = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return ((SerializableOkHttpCookies) objectInputStream.readObject()).getCookies();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }
}
