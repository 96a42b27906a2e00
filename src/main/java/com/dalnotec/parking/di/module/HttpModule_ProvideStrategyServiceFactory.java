/*
 * Supplies the StrategyApis service by passing a Retrofit from its provider to
 * HttpModule.provideStrategyService; by its parameter types it is the last step after cookie
 * store, cookie manager, client builder, client and Retrofit.
 */
package com.dalnotec.parking.di.module;

import com.dalnotec.parking.http.api.StrategyApis;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideStrategyServiceFactory
    implements Factory<StrategyApis> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideStrategyServiceFactory(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StrategyApis get() {
    // Asking for the service pulls the Retrofit, and whatever that provider needs, before the
    // module call.
    StrategyApis instance = module.provideStrategyService(retrofitProvider.get());
    if (instance == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  public static Factory<StrategyApis> create(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideStrategyServiceFactory(module, retrofitProvider);
  }
}
