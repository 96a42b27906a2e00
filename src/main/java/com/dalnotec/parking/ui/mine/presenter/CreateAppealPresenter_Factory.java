/*
 * Builds CreateAppealPresenter instances for Dagger. get() takes a DataManager from its provider,
 * constructs the presenter, and then lets the members injector fill its injected fields. Each
 * get() call returns a new instance, and the static create() wires up the injector and provider.
 */
package com.dalnotec.parking.ui.mine.presenter;

import com.dalnotec.parking.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAppealPresenter_Factory
    implements Factory<CreateAppealPresenter> {
  private final MembersInjector<CreateAppealPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public CreateAppealPresenter_Factory(
      MembersInjector<CreateAppealPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CreateAppealPresenter get() {
    CreateAppealPresenter instance =
        new CreateAppealPresenter(mDataManagerProvider.get());
    // Runs only after the constructor, so fields it sets are not available inside the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CreateAppealPresenter> create(
      MembersInjector<CreateAppealPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new CreateAppealPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
