/*
 * Supplies PreferencesHelper by asking its provider for an ImplPreferencesHelper and passing it to
 * AppModule.providePreferencesHelper, whose result is handed out under the PreferencesHelper type.
 * Each call repeats the lookup, and a null from the module raises NullPointerException.
 */
package com.dalnotec.parking.di.module;

import com.dalnotec.parking.prefs.ImplPreferencesHelper;
import com.dalnotec.parking.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvidePreferencesHelperFactory
    implements Factory<PreferencesHelper> {
  private final AppModule module;

  private final Provider<ImplPreferencesHelper> implPreferencesHelperProvider;

  public AppModule_ProvidePreferencesHelperFactory(
      AppModule module, Provider<ImplPreferencesHelper> implPreferencesHelperProvider) {
    this.module = module;
    this.implPreferencesHelperProvider = implPreferencesHelperProvider;
  }

  @Override
  public PreferencesHelper get() {
    // The concrete helper is resolved before the module method runs, so an error while building it
    // surfaces here rather than inside the module.
    PreferencesHelper instance =
        module.providePreferencesHelper(implPreferencesHelperProvider.get());
    if (instance == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  public static Factory<PreferencesHelper> create(
      AppModule module, Provider<ImplPreferencesHelper> implPreferencesHelperProvider) {
    return new AppModule_ProvidePreferencesHelperFactory(
        module, implPreferencesHelperProvider);
  }
}
