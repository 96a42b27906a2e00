/*
 * Builds MonthlyApplyPresenter instances for Dagger. get() takes a DataManager from its provider,
 * constructs the presenter, and then runs the members injector on it. Each get() call returns a
 * new presenter, and the static create() wires up the injector and provider.
 */
package com.dalnotec.parking.ui.mine.presenter;

import com.dalnotec.parking.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonthlyApplyPresenter_Factory implements Factory<MonthlyApplyPresenter> {
  private final MembersInjector<MonthlyApplyPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public MonthlyApplyPresenter_Factory(
      MembersInjector<MonthlyApplyPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MonthlyApplyPresenter get() {
    MonthlyApplyPresenter instance =
        new MonthlyApplyPresenter(mDataManagerProvider.get());
    // Injection follows construction, so injected fields are unset inside the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MonthlyApplyPresenter> create(
      MembersInjector<MonthlyApplyPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new MonthlyApplyPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
