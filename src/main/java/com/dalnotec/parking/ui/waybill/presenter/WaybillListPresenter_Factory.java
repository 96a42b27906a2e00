/*
 * Creates WaybillListPresenter objects on demand. Each get() call takes a DataManager from the
 * provider, passes it to the constructor, and then runs the members injector on the new presenter
 * before returning it.
 */
package com.dalnotec.parking.ui.waybill.presenter;

import com.dalnotec.parking.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaybillListPresenter_Factory implements Factory<WaybillListPresenter> {
  private final MembersInjector<WaybillListPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public WaybillListPresenter_Factory(
      MembersInjector<WaybillListPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public WaybillListPresenter get() {
    // Every call builds a new presenter; nothing is cached. Field injection runs only after
    // construction, so the constructor cannot rely on injected fields.
    WaybillListPresenter presenter = new WaybillListPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<WaybillListPresenter> create(
      MembersInjector<WaybillListPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new WaybillListPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
