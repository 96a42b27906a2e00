/*
 * Creates CarAuthenticationPresenter objects on demand. Each get() call constructs one around the
 * DataManager from the provider, then lets the members injector fill its injected fields.
 */
package com.dalnotec.parking.ui.mine.presenter;

import com.dalnotec.parking.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarAuthenticationPresenter_Factory
    implements Factory<CarAuthenticationPresenter> {
  private final MembersInjector<CarAuthenticationPresenter> membersInjector;

  /**
   * Queried on every get(), so each presenter receives whatever instance this provider returns at
   * that moment.
   */
  private final Provider<DataManager> mDataManagerProvider;

  public CarAuthenticationPresenter_Factory(
      MembersInjector<CarAuthenticationPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CarAuthenticationPresenter get() {
    CarAuthenticationPresenter instance = new CarAuthenticationPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CarAuthenticationPresenter> create(
      MembersInjector<CarAuthenticationPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new CarAuthenticationPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
