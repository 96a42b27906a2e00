/*
 * Application entry point that records each created activity so exitApp can finish them all,
 * builds the Dagger AppComponent on demand, and delays local database setup until the
 * privacy-policy flag in preferences is true. onCreate stores the instance first, because
 * getAppComponent passes it to AppModule and PersistentCookieStore reads it through getInstance.
 * registerAppService has to run before Realm's default configuration is used, either from onCreate
 * or after the user consents.
 */
package com.dalnotec.parking.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.dalnotec.parking.di.component.AppComponent;
import com.dalnotec.parking.di.component.DaggerAppComponent;
import com.dalnotec.parking.di.module.AppModule;
import com.dalnotec.parking.di.module.HttpModule;
import com.dalnotec.parking.model.db.MyRealmMigration;
import com.dalnotec.parking.util.PreferenceUtils;

import java.util.LinkedHashSet;
import java.util.Set;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class App extends Application {

    private static App instance;

    private static AppComponent appComponent;

    /**
     * 为true时, 下一个成功的响应中的mess作为token保存
     */
    public static boolean request_get_token = false;

    /**
     * Keeps insertion order, so exitApp finishes activities from oldest to newest. Entries leave
     * only through onActivityDestroyed or through exitApp's clear.
     */
    private final Set<Activity> allActivities = new LinkedHashSet<>();

    public static synchronized App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appComponent = null;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                allActivities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                allActivities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
        //已同意隐私政策时才初始化各项服务
        if (PreferenceUtils.getBoolean("Privacy_Policy_Dialog", "Privacy_Policy_Dialog")) {
            registerAppService();
        }
    }

    /**
     * Built on the first call and reused afterwards. It wraps the static instance, so onCreate
     * must have set that first; otherwise AppModule receives a null App.
     */
    public static AppComponent getAppComponent() {
        if (appComponent == null) {
            appComponent = DaggerAppComponent.builder()
                    .appModule(new AppModule(instance))
                    .httpModule(new HttpModule())
                    .build();
        }
        return appComponent;
    }

    /**
     * 同意隐私政策后初始化的服务: 本地数据库
     */
    public void registerAppService() {
        // Realm.init must run before the default configuration is set. Opening a file stored with
        // a lower schema version runs MyRealmMigration.
        Realm.init(this);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .schemaVersion(1)
                .migration(new MyRealmMigration())
                .build());
    }

    /**
     * 退出应用: 关闭所有页面
     */
    public void exitApp() {
        // Loops over an array copy, so the loop does not depend on the live set, which the
        // destroyed callback also changes. clear then empties the set at once, even though the
        // destruction callbacks arrive later.
        for (Activity activity : allActivities.toArray(new Activity[0])) {
            activity.finish();
        }
        allActivities.clear();
    }
}
