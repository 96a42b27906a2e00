/*
 * Produces PayLogPresenter for Dagger. The constructor receives the DataManager from the provider,
 * the members injector then fills any injected fields, and get() returns the result. No instance
 * is cached, so every call builds a new one. create builds the factory from the injector and
 * provider.
 */
package com.dalnotec.parking.ui.mine.presenter;

import com.dalnotec.parking.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayLogPresenter_Factory implements Factory<PayLogPresenter> {
  private final MembersInjector<PayLogPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public PayLogPresenter_Factory(
      MembersInjector<PayLogPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PayLogPresenter get() {
    PayLogPresenter instance = new PayLogPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PayLogPresenter> create(
      MembersInjector<PayLogPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new PayLogPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
