/*
 * Supplies MonthlyRentCarPresenter instances to Dagger: get() builds a new presenter with the
 * DataManager taken from the provider, and the members injector completes it before it is
 * returned.
 */
package com.dalnotec.parking.ui.home.presenter;

import com.dalnotec.parking.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonthlyRentCarPresenter_Factory implements Factory<MonthlyRentCarPresenter> {
  private final MembersInjector<MonthlyRentCarPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public MonthlyRentCarPresenter_Factory(
      MembersInjector<MonthlyRentCarPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MonthlyRentCarPresenter get() {
    // The DataManager is needed in the constructor, so it is fetched first; injectMembers can only
    // run once the instance exists.
    MonthlyRentCarPresenter instance = new MonthlyRentCarPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MonthlyRentCarPresenter> create(
      MembersInjector<MonthlyRentCarPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new MonthlyRentCarPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
