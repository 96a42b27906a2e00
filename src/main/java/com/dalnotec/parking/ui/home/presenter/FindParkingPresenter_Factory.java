/*
 * Supplies FindParkingPresenter instances to Dagger, building a fresh presenter on every get()
 * call from the DataManager provider and then letting the members injector fill its injected
 * members.
 */
package com.dalnotec.parking.ui.home.presenter;

import com.dalnotec.parking.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindParkingPresenter_Factory implements Factory<FindParkingPresenter> {
  private final MembersInjector<FindParkingPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public FindParkingPresenter_Factory(
      MembersInjector<FindParkingPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public FindParkingPresenter get() {
    // The provider is queried on each call, so every presenter gets whatever DataManager the
    // provider returns at that moment; injectMembers runs after construction because it needs the
    // instance.
    FindParkingPresenter instance = new FindParkingPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FindParkingPresenter> create(
      MembersInjector<FindParkingPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new FindParkingPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
