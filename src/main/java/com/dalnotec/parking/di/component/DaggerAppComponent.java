/*
 * Concrete AppComponent that wires the providers of AppModule and HttpModule into one graph.
 * DataManager depends on HttpHelper, DBHelper and PreferencesHelper, and HttpHelper depends on
 * RetrofitHelper and StrategyApis. Those in turn rest on Retrofit, OkHttpClient, its builder,
 * CookiesManager and PersistentCookieStore. initialize creates every provider once, in dependency
 * order, and wraps most of them in ScopedProvider, so each object is built on its first get and
 * then shared for the component's lifetime. Callers reach it only through Builder, and
 * getDataManager is the single entry that pulls the chain.
 */
package com.dalnotec.parking.di.component;

import com.dalnotec.parking.di.cookie.CookiesManager;
import com.dalnotec.parking.di.cookie.PersistentCookieStore;
import com.dalnotec.parking.di.module.AppModule;
import com.dalnotec.parking.di.module.AppModule_ProvideDBHelperFactory;
import com.dalnotec.parking.di.module.AppModule_ProvideDataManagerFactory;
import com.dalnotec.parking.di.module.AppModule_ProvideHttpHelperFactory;
import com.dalnotec.parking.di.module.AppModule_ProvidePreferencesHelperFactory;
import com.dalnotec.parking.di.module.HttpModule;
import com.dalnotec.parking.di.module.HttpModule_ProvideClientFactory;
import com.dalnotec.parking.di.module.HttpModule_ProvideCookiesManagerFactory;
import com.dalnotec.parking.di.module.HttpModule_ProvideOkHttpBuilderFactory;
import com.dalnotec.parking.di.module.HttpModule_ProvidePersistentCookieStoreFactory;
import com.dalnotec.parking.di.module.HttpModule_ProvideSTRetrofitBuilderFactory;
import com.dalnotec.parking.di.module.HttpModule_ProvideStrategyRetrofitFactory;
import com.dalnotec.parking.di.module.HttpModule_ProvideStrategyServiceFactory;
import com.dalnotec.parking.http.HttpHelper;
import com.dalnotec.parking.http.RetrofitHelper;
import com.dalnotec.parking.http.RetrofitHelper_Factory;
import com.dalnotec.parking.http.api.StrategyApis;
import com.dalnotec.parking.model.DataManager;
import com.dalnotec.parking.model.db.DBHelper;
import com.dalnotec.parking.model.db.RealmHelper_Factory;
import com.dalnotec.parking.prefs.ImplPreferencesHelper_Factory;
import com.dalnotec.parking.prefs.PreferencesHelper;

import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Retrofit.Builder> provideSTRetrofitBuilderProvider;

  private Provider<PersistentCookieStore> providePersistentCookieStoreProvider;

  private Provider<CookiesManager> provideCookiesManagerProvider;

  private Provider<OkHttpClient.Builder> provideOkHttpBuilderProvider;

  private Provider<OkHttpClient> provideClientProvider;

  private Provider<Retrofit> provideStrategyRetrofitProvider;

  private Provider<StrategyApis> provideStrategyServiceProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<HttpHelper> provideHttpHelperProvider;

  private Provider<DBHelper> provideDBHelperProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<DataManager> provideDataManagerProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created after the providers it receives, because create captures the current
   * field value. Reordering these assignments would pass null to a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideSTRetrofitBuilderProvider =
        ScopedProvider.create(HttpModule_ProvideSTRetrofitBuilderFactory.create(builder.httpModule));
    this.providePersistentCookieStoreProvider =
        ScopedProvider.create(HttpModule_ProvidePersistentCookieStoreFactory.create(builder.httpModule));
    this.provideCookiesManagerProvider =
        ScopedProvider.create(
            HttpModule_ProvideCookiesManagerFactory.create(
                builder.httpModule, providePersistentCookieStoreProvider));
    this.provideOkHttpBuilderProvider =
        ScopedProvider.create(
            HttpModule_ProvideOkHttpBuilderFactory.create(
                builder.httpModule, provideCookiesManagerProvider));
    this.provideClientProvider =
        ScopedProvider.create(
            HttpModule_ProvideClientFactory.create(builder.httpModule, provideOkHttpBuilderProvider));
    this.provideStrategyRetrofitProvider =
        ScopedProvider.create(
            HttpModule_ProvideStrategyRetrofitFactory.create(
                builder.httpModule, provideSTRetrofitBuilderProvider, provideClientProvider));
    this.provideStrategyServiceProvider =
        ScopedProvider.create(
            HttpModule_ProvideStrategyServiceFactory.create(
                builder.httpModule, provideStrategyRetrofitProvider));
    // Not scoped, so each get builds a new RetrofitHelper. The scoped HttpHelper provider that
    // wraps it caches its first result, so one component keeps a single instance.
    this.retrofitHelperProvider = RetrofitHelper_Factory.create(provideStrategyServiceProvider);
    this.provideHttpHelperProvider =
        ScopedProvider.create(
            AppModule_ProvideHttpHelperFactory.create(builder.appModule, retrofitHelperProvider));
    // The RealmHelper and ImplPreferencesHelper factories take no dependencies, so they are
    // created without arguments.
    this.provideDBHelperProvider =
        ScopedProvider.create(
            AppModule_ProvideDBHelperFactory.create(builder.appModule, RealmHelper_Factory.create()));
    this.providePreferencesHelperProvider =
        ScopedProvider.create(
            AppModule_ProvidePreferencesHelperFactory.create(
                builder.appModule, ImplPreferencesHelper_Factory.create()));
    this.provideDataManagerProvider =
        ScopedProvider.create(
            AppModule_ProvideDataManagerFactory.create(
                builder.appModule,
                provideHttpHelperProvider,
                provideDBHelperProvider,
                providePreferencesHelperProvider));
  }

  /**
   * Returns the same DataManager on every call. The first call builds the whole chain of HTTP,
   * database and preference helpers.
   */
  @Override
  public DataManager getDataManager() {
    return provideDataManagerProvider.get();
  }

  /**
   * Collects the two modules. A component can be reached only through DaggerAppComponent.builder,
   * because the constructor is private.
   */
  public static final class Builder {
    private AppModule appModule;

    private HttpModule httpModule;

    private Builder() {}

    /**
     * appModule is mandatory, and build throws IllegalStateException when it is missing.
     * httpModule falls back to a new HttpModule, since that needs no constructor arguments.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException("appModule must be set");
      }
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Rejects null when set, with NullPointerException, so build's null check only catches a
     * module that was never set.
     */
    public Builder appModule(AppModule appModule) {
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      if (httpModule == null) {
        throw new NullPointerException("httpModule");
      }
      this.httpModule = httpModule;
      return this;
    }
  }
}
