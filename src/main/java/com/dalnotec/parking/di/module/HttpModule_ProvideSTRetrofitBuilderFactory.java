/*
 * Supplies a second Retrofit.Builder, from HttpModule.provideSTRetrofitBuilder, with no inputs; it
 * is separate from the one from provideRetrofitBuilder although both have the same type.
 */
package com.dalnotec.parking.di.module;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public final class HttpModule_ProvideSTRetrofitBuilderFactory
    implements Factory<Retrofit.Builder> {
  private final HttpModule module;

  public HttpModule_ProvideSTRetrofitBuilderFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    // A null builder throws rather than being returned.
    Retrofit.Builder instance = module.provideSTRetrofitBuilder();
    if (instance == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  public static Factory<Retrofit.Builder> create(HttpModule module) {
    return new HttpModule_ProvideSTRetrofitBuilderFactory(module);
  }
}
