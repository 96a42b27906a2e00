/*
 * Dagger factory for WebviewPresenter. Each get() builds a new presenter from the DataManager its
 * provider returns, then lets the members injector fill injected fields before handing it out.
 * create() only wraps the two inputs.
 */
package com.dalnotec.parking.ui.web.presenter;

import com.dalnotec.parking.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebviewPresenter_Factory implements Factory<WebviewPresenter> {
  private final MembersInjector<WebviewPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public WebviewPresenter_Factory(
      MembersInjector<WebviewPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public WebviewPresenter get() {
    WebviewPresenter instance = new WebviewPresenter(mDataManagerProvider.get());
    // Members injection needs an existing instance, so it has to run after the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WebviewPresenter> create(
      MembersInjector<WebviewPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new WebviewPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
