/*
 * Supplies a Retrofit.Builder from HttpModule.provideRetrofitBuilder, needing no inputs; each get
 * call invokes the module method again and rejects null.
 */
package com.dalnotec.parking.di.module;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public final class HttpModule_ProvideRetrofitBuilderFactory
    implements Factory<Retrofit.Builder> {
  private final HttpModule module;

  public HttpModule_ProvideRetrofitBuilderFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    // The builder is not cached here, so any sharing depends on how this factory is used.
    Retrofit.Builder instance = module.provideRetrofitBuilder();
    if (instance == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  public static Factory<Retrofit.Builder> create(HttpModule module) {
    return new HttpModule_ProvideRetrofitBuilderFactory(module);
  }
}
