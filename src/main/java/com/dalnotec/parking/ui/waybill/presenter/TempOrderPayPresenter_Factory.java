/*
 * Supplies TempOrderPayPresenter instances for dependency injection: each get() pulls a
 * DataManager from its provider, constructs the presenter, then runs member injection before
 * handing it out.
 */
package com.dalnotec.parking.ui.waybill.presenter;

import com.dalnotec.parking.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TempOrderPayPresenter_Factory implements Factory<TempOrderPayPresenter> {
  private final MembersInjector<TempOrderPayPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public TempOrderPayPresenter_Factory(
      MembersInjector<TempOrderPayPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public TempOrderPayPresenter get() {
    TempOrderPayPresenter instance = new TempOrderPayPresenter(mDataManagerProvider.get());
    // Members are injected only after the constructor returns, so the constructor cannot rely on
    // injected fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static shortcut doing the same as calling the constructor.
   */
  public static Factory<TempOrderPayPresenter> create(
      MembersInjector<TempOrderPayPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new TempOrderPayPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
