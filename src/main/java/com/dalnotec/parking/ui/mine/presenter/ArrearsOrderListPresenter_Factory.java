/*
 * Dagger factory for ArrearsOrderListPresenter. get() builds a presenter with the DataManager from
 * its provider, runs member injection on it and returns it, while create() wraps the two
 * dependencies in a new factory.
 */
package com.dalnotec.parking.ui.mine.presenter;

import com.dalnotec.parking.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArrearsOrderListPresenter_Factory implements Factory<ArrearsOrderListPresenter> {
  /**
   * Applied to each presenter after its constructor returns, to fill any field-injected
   * dependencies.
   */
  private final MembersInjector<ArrearsOrderListPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public ArrearsOrderListPresenter_Factory(
      MembersInjector<ArrearsOrderListPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ArrearsOrderListPresenter get() {
    ArrearsOrderListPresenter instance = new ArrearsOrderListPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ArrearsOrderListPresenter> create(
      MembersInjector<ArrearsOrderListPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new ArrearsOrderListPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
