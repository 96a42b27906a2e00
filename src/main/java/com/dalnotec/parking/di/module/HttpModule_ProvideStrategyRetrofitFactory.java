/*
 * Assembles a Retrofit instance by fetching a Retrofit.Builder and an OkHttpClient from their
 * providers and passing both to HttpModule.provideStrategyRetrofit. Its output is the Retrofit
 * that the StrategyApis factory takes.
 */
package com.dalnotec.parking.di.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HttpModule_ProvideStrategyRetrofitFactory
    implements Factory<Retrofit> {
  private final HttpModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public HttpModule_ProvideStrategyRetrofitFactory(
      HttpModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // The builder is resolved before the client, following Java's left-to-right argument order, so
    // the client chain of cookie store, manager and client builder is only asked for once the
    // builder is ready.
    Retrofit instance =
        module.provideStrategyRetrofit(builderProvider.get(), clientProvider.get());
    if (instance == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  public static Factory<Retrofit> create(
      HttpModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    return new HttpModule_ProvideStrategyRetrofitFactory(
        module, builderProvider, clientProvider);
  }
}
