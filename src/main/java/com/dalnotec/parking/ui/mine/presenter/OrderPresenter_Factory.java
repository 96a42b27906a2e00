/*
 * Builds OrderPresenter instances for Dagger. Each get() asks the provider for a DataManager,
 * constructs a new presenter with it, then runs the members injector on it before returning, so
 * injected fields are filled before any caller uses it. create wraps the two dependencies in a
 * factory.
 */
package com.dalnotec.parking.ui.mine.presenter;

import com.dalnotec.parking.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  private final MembersInjector<OrderPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public OrderPresenter_Factory(
      MembersInjector<OrderPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public OrderPresenter get() {
    OrderPresenter instance = new OrderPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OrderPresenter> create(
      MembersInjector<OrderPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new OrderPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
