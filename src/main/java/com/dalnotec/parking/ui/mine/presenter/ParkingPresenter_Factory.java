/*
 * Supplies ParkingPresenter to Dagger. get() fetches a DataManager from its provider on every
 * call, so each call yields a fresh presenter. The members injector runs after the constructor, so
 * field injection on the new object is done before it is returned. create builds the factory from
 * the injector and the provider.
 */
package com.dalnotec.parking.ui.mine.presenter;

import com.dalnotec.parking.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParkingPresenter_Factory implements Factory<ParkingPresenter> {
  private final MembersInjector<ParkingPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public ParkingPresenter_Factory(
      MembersInjector<ParkingPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ParkingPresenter get() {
    ParkingPresenter instance = new ParkingPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ParkingPresenter> create(
      MembersInjector<ParkingPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new ParkingPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
