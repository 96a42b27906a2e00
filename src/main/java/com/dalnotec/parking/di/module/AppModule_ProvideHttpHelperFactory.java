/*
 * Supplies the HttpHelper by taking a RetrofitHelper from its provider and passing it to
 * AppModule.provideHttpHelper, so callers depend only on the HttpHelper type while the module
 * decides what to return.
 */
package com.dalnotec.parking.di.module;

import com.dalnotec.parking.http.HttpHelper;
import com.dalnotec.parking.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideHttpHelperFactory implements Factory<HttpHelper> {
  private final AppModule module;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public AppModule_ProvideHttpHelperFactory(
      AppModule module, Provider<RetrofitHelper> retrofitHelperProvider) {
    this.module = module;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public HttpHelper get() {
    // A RetrofitHelper is requested on every get, and any caching comes from the provider's own
    // scope.
    HttpHelper instance = module.provideHttpHelper(retrofitHelperProvider.get());
    if (instance == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  public static Factory<HttpHelper> create(
      AppModule module, Provider<RetrofitHelper> retrofitHelperProvider) {
    return new AppModule_ProvideHttpHelperFactory(module, retrofitHelperProvider);
  }
}
