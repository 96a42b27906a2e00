/*
 * Supplies GuidePresenter instances to Dagger: get() constructs a new presenter with the
 * DataManager from the provider, then hands it to the members injector.
 */
package com.dalnotec.parking.ui.home.presenter;

import com.dalnotec.parking.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuidePresenter_Factory implements Factory<GuidePresenter> {
  private final MembersInjector<GuidePresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public GuidePresenter_Factory(
      MembersInjector<GuidePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public GuidePresenter get() {
    // A new instance is made on every call and nothing is cached here, so any sharing of
    // presenters must come from whatever calls this factory.
    GuidePresenter instance = new GuidePresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GuidePresenter> create(
      MembersInjector<GuidePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new GuidePresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
