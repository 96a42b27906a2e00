/*
 * Produces an OkHttpClient.Builder by passing a CookiesManager from its provider to
 * HttpModule.provideOkHttpBuilder; this builder type is what the OkHttpClient factory takes.
 */
package com.dalnotec.parking.di.module;

import com.dalnotec.parking.di.cookie.CookiesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideOkHttpBuilderFactory
    implements Factory<OkHttpClient.Builder> {
  private final HttpModule module;

  private final Provider<CookiesManager> managerProvider;

  public HttpModule_ProvideOkHttpBuilderFactory(
      HttpModule module, Provider<CookiesManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Because get asks the provider each time, every call hands the module whatever CookiesManager
    // that provider yields, and a null builder throws before reaching the client factory.
    OkHttpClient.Builder instance = module.provideOkHttpBuilder(managerProvider.get());
    if (instance == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  public static Factory<OkHttpClient.Builder> create(
      HttpModule module, Provider<CookiesManager> managerProvider) {
    return new HttpModule_ProvideOkHttpBuilderFactory(module, managerProvider);
  }
}
