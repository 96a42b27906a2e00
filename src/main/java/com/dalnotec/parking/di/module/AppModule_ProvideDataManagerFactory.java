/*
 * Builds the DataManager by fetching an HttpHelper, DBHelper and PreferencesHelper from their
 * providers and handing all three to AppModule.provideDataManager. Each get call fetches the three
 * dependencies again and throws if the module returns null; create is the static way to build the
 * factory from the module and the three providers.
 */
package com.dalnotec.parking.di.module;

import com.dalnotec.parking.http.HttpHelper;
import com.dalnotec.parking.model.DataManager;
import com.dalnotec.parking.model.db.DBHelper;
import com.dalnotec.parking.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final AppModule module;

  private final Provider<HttpHelper> httpHelperProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public AppModule_ProvideDataManagerFactory(
      AppModule module,
      Provider<HttpHelper> httpHelperProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.httpHelperProvider = httpHelperProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public DataManager get() {
    // Arguments go in the order HTTP, database, preferences, matching provideDataManager's
    // parameters; Java evaluates them left to right, so an exception from an earlier provider
    // means the later ones are never asked.
    DataManager instance =
        module.provideDataManager(
            httpHelperProvider.get(), dbHelperProvider.get(), preferencesHelperProvider.get());
    if (instance == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  public static Factory<DataManager> create(
      AppModule module,
      Provider<HttpHelper> httpHelperProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new AppModule_ProvideDataManagerFactory(
        module, httpHelperProvider, dbHelperProvider, preferencesHelperProvider);
  }
}
