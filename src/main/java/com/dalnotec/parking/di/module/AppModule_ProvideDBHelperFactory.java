/*
 * Supplies the DBHelper by pulling a RealmHelper from its provider and passing it to
 * AppModule.provideDBHelper each time get is called, throwing if the module returns null.
 */
package com.dalnotec.parking.di.module;

import com.dalnotec.parking.model.db.DBHelper;
import com.dalnotec.parking.model.db.RealmHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideDBHelperFactory implements Factory<DBHelper> {
  private final AppModule module;

  private final Provider<RealmHelper> realmHelperProvider;

  public AppModule_ProvideDBHelperFactory(
      AppModule module, Provider<RealmHelper> realmHelperProvider) {
    this.module = module;
    this.realmHelperProvider = realmHelperProvider;
  }

  @Override
  public DBHelper get() {
    // The RealmHelper provider is asked on every call, so whether the helper is shared depends on
    // how that provider is scoped, not on this class.
    DBHelper instance = module.provideDBHelper(realmHelperProvider.get());
    if (instance == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  public static Factory<DBHelper> create(
      AppModule module, Provider<RealmHelper> realmHelperProvider) {
    return new AppModule_ProvideDBHelperFactory(module, realmHelperProvider);
  }
}
