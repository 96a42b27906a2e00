/*
 * Supplies WaybillPresenter objects. Each get() call pulls a DataManager from the provider,
 * constructs the presenter with it, and injects its members before handing it back.
 */
package com.dalnotec.parking.ui.waybill.presenter;

import com.dalnotec.parking.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaybillPresenter_Factory implements Factory<WaybillPresenter> {
  private final MembersInjector<WaybillPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public WaybillPresenter_Factory(
      MembersInjector<WaybillPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public WaybillPresenter get() {
    WaybillPresenter presenter = new WaybillPresenter(mDataManagerProvider.get());
    // Member injection must follow construction, so injected fields are still unset inside the
    // constructor. Each call returns a fresh instance.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<WaybillPresenter> create(
      MembersInjector<WaybillPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new WaybillPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
