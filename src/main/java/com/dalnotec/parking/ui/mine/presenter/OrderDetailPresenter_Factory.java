/*
 * Builds OrderDetailPresenter instances for Dagger. get() takes a DataManager from its provider,
 * calls the public constructor, and then runs the members injector on the new object. Each get()
 * call returns a new presenter, and create() wires up the two inputs.
 */
package com.dalnotec.parking.ui.mine.presenter;

import com.dalnotec.parking.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailPresenter_Factory
    implements Factory<OrderDetailPresenter> {
  private final MembersInjector<OrderDetailPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public OrderDetailPresenter_Factory(
      MembersInjector<OrderDetailPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    OrderDetailPresenter instance =
        new OrderDetailPresenter(mDataManagerProvider.get());
    // Injection follows construction, so injected fields are unset inside the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OrderDetailPresenter> create(
      MembersInjector<OrderDetailPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new OrderDetailPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
