/*
 * Dagger factory for SplashPresenter. get() takes a DataManager from the provider, constructs a
 * new presenter with it and then runs member injection, returning a distinct instance per call;
 * create() simply wraps the given injector and provider.
 */
package com.dalnotec.parking.ui.home.presenter;

import com.dalnotec.parking.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final MembersInjector<SplashPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public SplashPresenter_Factory(
      MembersInjector<SplashPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SplashPresenter get() {
    SplashPresenter presenter = new SplashPresenter(mDataManagerProvider.get());
    // Runs after the constructor, so injected members are available only once get() returns.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<SplashPresenter> create(
      MembersInjector<SplashPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new SplashPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
