/*
 * Builds PayOrderPresenter instances for dependency injection: each get() takes a DataManager from
 * its provider, runs the constructor, then applies member injection before returning.
 */
package com.dalnotec.parking.ui.waybill.presenter;

import com.dalnotec.parking.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayOrderPresenter_Factory implements Factory<PayOrderPresenter> {
  private final MembersInjector<PayOrderPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public PayOrderPresenter_Factory(
      MembersInjector<PayOrderPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PayOrderPresenter get() {
    PayOrderPresenter instance = new PayOrderPresenter(mDataManagerProvider.get());
    // Member injection runs after construction, so the constructor cannot rely on injected fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point doing the same as the constructor.
   */
  public static Factory<PayOrderPresenter> create(
      MembersInjector<PayOrderPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new PayOrderPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
