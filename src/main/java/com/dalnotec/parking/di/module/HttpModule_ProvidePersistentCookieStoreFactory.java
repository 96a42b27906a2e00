/*
 * Supplies the PersistentCookieStore straight from HttpModule.providePersistentCookieStore with no
 * other inputs, making it the root of the cookie chain that the CookiesManager factory consumes.
 */
package com.dalnotec.parking.di.module;

import com.dalnotec.parking.di.cookie.PersistentCookieStore;

import dagger.internal.Factory;

public final class HttpModule_ProvidePersistentCookieStoreFactory
    implements Factory<PersistentCookieStore> {
  private final HttpModule module;

  public HttpModule_ProvidePersistentCookieStoreFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public PersistentCookieStore get() {
    // Null results throw NullPointerException, since the module method is not marked nullable.
    PersistentCookieStore instance = module.providePersistentCookieStore();
    if (instance == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  public static Factory<PersistentCookieStore> create(HttpModule module) {
    return new HttpModule_ProvidePersistentCookieStoreFactory(module);
  }
}
