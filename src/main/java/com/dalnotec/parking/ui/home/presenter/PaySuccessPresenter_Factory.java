/*
 * Dagger factory that builds a PaySuccessPresenter. get() asks the DataManager provider for a
 * value, passes it to the constructor, then runs the members injector on the new object, so each
 * call yields a fresh presenter.
 */
package com.dalnotec.parking.ui.home.presenter;

import com.dalnotec.parking.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaySuccessPresenter_Factory implements Factory<PaySuccessPresenter> {
  private final MembersInjector<PaySuccessPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public PaySuccessPresenter_Factory(
      MembersInjector<PaySuccessPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PaySuccessPresenter get() {
    PaySuccessPresenter presenter = new PaySuccessPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static helper that just wraps the two inputs in a new factory.
   */
  public static Factory<PaySuccessPresenter> create(
      MembersInjector<PaySuccessPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new PaySuccessPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
