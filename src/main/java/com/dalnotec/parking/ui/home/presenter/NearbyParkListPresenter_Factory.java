/*
 * Supplies NearbyParkListPresenter instances to Dagger: each get() builds a new presenter around
 * the provider's DataManager and then passes it to the members injector; create only wraps the
 * constructor.
 */
package com.dalnotec.parking.ui.home.presenter;

import com.dalnotec.parking.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearbyParkListPresenter_Factory implements Factory<NearbyParkListPresenter> {
  private final MembersInjector<NearbyParkListPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public NearbyParkListPresenter_Factory(
      MembersInjector<NearbyParkListPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public NearbyParkListPresenter get() {
    // Because each call returns a new instance, each presenter starts with its own page counter at
    // 1.
    NearbyParkListPresenter instance = new NearbyParkListPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NearbyParkListPresenter> create(
      MembersInjector<NearbyParkListPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new NearbyParkListPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
