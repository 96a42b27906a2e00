/*
 * Builds AddCarNoPresenter instances for Dagger. get() takes a DataManager from its provider,
 * passes it to the constructor and runs member injection on the new object before returning it.
 * Each get() call makes a new presenter.
 */
package com.dalnotec.parking.ui.mine.presenter;

import com.dalnotec.parking.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCarNoPresenter_Factory implements Factory<AddCarNoPresenter> {
  private final MembersInjector<AddCarNoPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public AddCarNoPresenter_Factory(
      MembersInjector<AddCarNoPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public AddCarNoPresenter get() {
    AddCarNoPresenter instance = new AddCarNoPresenter(mDataManagerProvider.get());
    // Member injection runs after construction, so any injected fields are set before the caller
    // receives the presenter.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddCarNoPresenter> create(
      MembersInjector<AddCarNoPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new AddCarNoPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
