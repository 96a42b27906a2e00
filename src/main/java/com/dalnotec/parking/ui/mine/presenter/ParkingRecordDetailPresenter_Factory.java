/*
 * Creates ParkingRecordDetailPresenter objects for Dagger and holds a members injector and a
 * DataManager provider. get() pulls a DataManager and passes it to the package-private
 * constructor, which is reachable because the factory shares the presenter's package. It then
 * applies member injection to the new instance and returns it. The static create method builds the
 * factory from those two dependencies.
 */
package com.dalnotec.parking.ui.mine.presenter;

import com.dalnotec.parking.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParkingRecordDetailPresenter_Factory
    implements Factory<ParkingRecordDetailPresenter> {
  private final MembersInjector<ParkingRecordDetailPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public ParkingRecordDetailPresenter_Factory(
      MembersInjector<ParkingRecordDetailPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ParkingRecordDetailPresenter get() {
    ParkingRecordDetailPresenter instance =
        new ParkingRecordDetailPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ParkingRecordDetailPresenter> create(
      MembersInjector<ParkingRecordDetailPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new ParkingRecordDetailPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
