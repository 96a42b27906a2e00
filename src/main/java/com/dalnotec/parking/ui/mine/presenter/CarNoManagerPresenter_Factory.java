/*
 * Builds CarNoManagerPresenter instances for Dagger. get() takes a DataManager from its provider,
 * calls the constructor with it, and then runs the members injector on the new object. Each get()
 * call returns a new presenter, and create() wires up the two inputs.
 */
package com.dalnotec.parking.ui.mine.presenter;

import com.dalnotec.parking.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarNoManagerPresenter_Factory implements Factory<CarNoManagerPresenter> {
  private final MembersInjector<CarNoManagerPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public CarNoManagerPresenter_Factory(
      MembersInjector<CarNoManagerPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CarNoManagerPresenter get() {
    CarNoManagerPresenter instance = new CarNoManagerPresenter(mDataManagerProvider.get());
    // Member injection runs only after the constructor has finished, so injected fields are not
    // yet set inside the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CarNoManagerPresenter> create(
      MembersInjector<CarNoManagerPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new CarNoManagerPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
