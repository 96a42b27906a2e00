/*
 * Supplies the CookiesManager by fetching a PersistentCookieStore from its provider and passing it
 * to HttpModule.provideCookiesManager, so the manager is built on top of the store. Its output is
 * the input type of the OkHttpClient.Builder factory.
 */
package com.dalnotec.parking.di.module;

import com.dalnotec.parking.di.cookie.CookiesManager;
import com.dalnotec.parking.di.cookie.PersistentCookieStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpModule_ProvideCookiesManagerFactory
    implements Factory<CookiesManager> {
  private final HttpModule module;

  private final Provider<PersistentCookieStore> cookieStoreProvider;

  public HttpModule_ProvideCookiesManagerFactory(
      HttpModule module, Provider<PersistentCookieStore> cookieStoreProvider) {
    this.module = module;
    this.cookieStoreProvider = cookieStoreProvider;
  }

  @Override
  public CookiesManager get() {
    // The store is resolved before the module call, and a null manager throws at once instead of
    // reaching callers.
    CookiesManager instance = module.provideCookiesManager(cookieStoreProvider.get());
    if (instance == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  public static Factory<CookiesManager> create(
      HttpModule module, Provider<PersistentCookieStore> cookieStoreProvider) {
    return new HttpModule_ProvideCookiesManagerFactory(module, cookieStoreProvider);
  }
}
