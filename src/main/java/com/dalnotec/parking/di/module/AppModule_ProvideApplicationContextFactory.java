/*
 * Dagger factory that hands out the App instance from AppModule.provideApplicationContext on each
 * get call.
 */
package com.dalnotec.parking.di.module;

import com.dalnotec.parking.app.App;

import dagger.internal.Factory;

public final class AppModule_ProvideApplicationContextFactory implements Factory<App> {
  private final AppModule module;

  public AppModule_ProvideApplicationContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public App get() {
    App instance = module.provideApplicationContext();
    // A null result fails fast with an exception, because the provider method is not marked
    // nullable and injectors expect a value.
    if (instance == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  public static Factory<App> create(AppModule module) {
    return new AppModule_ProvideApplicationContextFactory(module);
  }
}
