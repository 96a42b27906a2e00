/*
 * Supplies AppealListPresenter to Dagger. Each get() call creates a new presenter from the
 * provided DataManager and then injects its members.
 */
package com.dalnotec.parking.ui.mine.presenter;

import com.dalnotec.parking.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppealListPresenter_Factory implements Factory<AppealListPresenter> {
  private final MembersInjector<AppealListPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public AppealListPresenter_Factory(
      MembersInjector<AppealListPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public AppealListPresenter get() {
    AppealListPresenter instance = new AppealListPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Wraps the member injector and the DataManager provider in a new factory; no presenter is made
   * until get() is called.
   */
  public static Factory<AppealListPresenter> create(
      MembersInjector<AppealListPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new AppealListPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
