/*
 * Builds MonthlyReservationsPresenter instances for Dagger. get() takes a DataManager from its
 * provider and constructs the presenter. It then applies the members injector before returning, so
 * every call yields a new, fully injected object. create() wires up the two inputs.
 */
package com.dalnotec.parking.ui.mine.presenter;

import com.dalnotec.parking.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonthlyReservationsPresenter_Factory
    implements Factory<MonthlyReservationsPresenter> {
  private final MembersInjector<MonthlyReservationsPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public MonthlyReservationsPresenter_Factory(
      MembersInjector<MonthlyReservationsPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MonthlyReservationsPresenter get() {
    MonthlyReservationsPresenter instance =
        new MonthlyReservationsPresenter(mDataManagerProvider.get());
    // Runs after the constructor, so injected fields are not available during construction.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MonthlyReservationsPresenter> create(
      MembersInjector<MonthlyReservationsPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new MonthlyReservationsPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
