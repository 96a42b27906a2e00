/*
 * Dagger factory for SearchParkPresenter: each get() call constructs a new presenter with the
 * DataManager from its provider, then lets the members injector fill any injectable members.
 */
package com.dalnotec.parking.ui.home.presenter;

import com.dalnotec.parking.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchParkPresenter_Factory implements Factory<SearchParkPresenter> {
  private final MembersInjector<SearchParkPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public SearchParkPresenter_Factory(
      MembersInjector<SearchParkPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SearchParkPresenter get() {
    SearchParkPresenter presenter = new SearchParkPresenter(mDataManagerProvider.get());
    // Member injection runs after construction, so injected members are not yet set while the
    // constructor runs.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<SearchParkPresenter> create(
      MembersInjector<SearchParkPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new SearchParkPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
