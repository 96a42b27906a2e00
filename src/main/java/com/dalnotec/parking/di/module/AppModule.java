/*
 * Binds the HttpHelper, DBHelper and PreferencesHelper interfaces to RetrofitHelper, RealmHelper
 * and ImplPreferencesHelper, whose instances Dagger constructs, and assembles DataManager from
 * those three. Every binding is Singleton, so within one component all consumers share one
 * instance of each.
 */
package com.dalnotec.parking.di.module;

import com.dalnotec.parking.app.App;
import com.dalnotec.parking.http.HttpHelper;
import com.dalnotec.parking.http.RetrofitHelper;
import com.dalnotec.parking.model.DataManager;
import com.dalnotec.parking.model.db.DBHelper;
import com.dalnotec.parking.model.db.RealmHelper;
import com.dalnotec.parking.prefs.ImplPreferencesHelper;
import com.dalnotec.parking.prefs.PreferencesHelper;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {
    private final App application;

    public AppModule(App application) {
        this.application = application;
    }

    @Provides
    @Singleton
    App provideApplicationContext() {
        return application;
    }

    @Provides
    @Singleton
    HttpHelper provideHttpHelper(RetrofitHelper retrofitHelper) {
        return retrofitHelper;
    }

    @Provides
    @Singleton
    DBHelper provideDBHelper(RealmHelper realmHelper) {
        return realmHelper;
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(ImplPreferencesHelper implPreferencesHelper) {
        return implPreferencesHelper;
    }

    /**
     * The three helpers arrive already scoped, so DataManager holds the same instances that any
     * other injection point would receive.
     */
    @Provides
    @Singleton
    DataManager provideDataManager(HttpHelper httpHelper, DBHelper dbHelper, PreferencesHelper preferencesHelper) {
        return new DataManager(httpHelper, dbHelper, preferencesHelper);
    }
}
