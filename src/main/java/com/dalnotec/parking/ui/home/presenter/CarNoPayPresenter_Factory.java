/*
 * Supplies CarNoPayPresenter instances to Dagger: each get() builds a new presenter from the
 * DataManager provider and then runs the members injector on it.
 */
package com.dalnotec.parking.ui.home.presenter;

import com.dalnotec.parking.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarNoPayPresenter_Factory implements Factory<CarNoPayPresenter> {
  private final MembersInjector<CarNoPayPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public CarNoPayPresenter_Factory(
      MembersInjector<CarNoPayPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CarNoPayPresenter get() {
    // Construction comes first so the DataManager reaches the constructor; member injection needs
    // an existing instance, which is why injectMembers follows.
    CarNoPayPresenter instance = new CarNoPayPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CarNoPayPresenter> create(
      MembersInjector<CarNoPayPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new CarNoPayPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
