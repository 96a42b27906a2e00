/*
 * Factory through which Dagger obtains PayLogDetailPresenter. Every get() call constructs a new
 * presenter from the DataManager its provider returns, then passes it to the members injector so
 * injected fields are set, and only then returns it. create is a static shortcut that wires the
 * injector and provider into a new factory.
 */
package com.dalnotec.parking.ui.mine.presenter;

import com.dalnotec.parking.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayLogDetailPresenter_Factory implements Factory<PayLogDetailPresenter> {
  private final MembersInjector<PayLogDetailPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public PayLogDetailPresenter_Factory(
      MembersInjector<PayLogDetailPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PayLogDetailPresenter get() {
    PayLogDetailPresenter instance = new PayLogDetailPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PayLogDetailPresenter> create(
      MembersInjector<PayLogDetailPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new PayLogDetailPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
