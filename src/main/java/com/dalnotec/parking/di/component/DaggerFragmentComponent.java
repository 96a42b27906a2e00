/*
 * Implements FragmentComponent by wiring a provider graph once, at construction, and replaying it
 * on each inject call. The Builder collects a FragmentModule and an AppComponent, build() hands
 * itself to the private constructor, and initialize() turns them into a scoped Activity provider,
 * a DataManager provider that reads through to the AppComponent, and, per presenter type, a
 * presenter provider, a BaseFragment member injector and fragment injectors that delegate to it.
 * Each inject overload then runs the matching injector on the fragment passed in, so all state
 * lives in the fields set by initialize().
 */
package com.dalnotec.parking.di.component;

import android.app.Activity;
import android.app.Fragment;

import com.dalnotec.parking.di.module.FragmentModule;
import com.dalnotec.parking.di.module.FragmentModule_ProvideActivityFactory;
import com.dalnotec.parking.model.DataManager;
import com.dalnotec.parking.ui.base.BaseFragment;
import com.dalnotec.parking.ui.base.BaseFragment_MembersInjector;
import com.dalnotec.parking.ui.home.fragment.FindParkingFragment;
import com.dalnotec.parking.ui.home.fragment.HomeFragment;
import com.dalnotec.parking.ui.home.presenter.FindParkingPresenter;
import com.dalnotec.parking.ui.home.presenter.FindParkingPresenter_Factory;
import com.dalnotec.parking.ui.home.presenter.HomePresenter;
import com.dalnotec.parking.ui.home.presenter.HomePresenter_Factory;
import com.dalnotec.parking.ui.mine.fragment.AppealListFragment;
import com.dalnotec.parking.ui.mine.fragment.MineFragment;
import com.dalnotec.parking.ui.mine.fragment.MonthlyListFragment;
import com.dalnotec.parking.ui.mine.fragment.MonthlyRecordListFragment;
import com.dalnotec.parking.ui.mine.fragment.OrderListFragment;
import com.dalnotec.parking.ui.mine.fragment.ParkingRecordListFragment;
import com.dalnotec.parking.ui.mine.fragment.PayLogListFragment;
import com.dalnotec.parking.ui.mine.fragment.PayMonthLogListFragment;
import com.dalnotec.parking.ui.mine.presenter.AppealListPresenter;
import com.dalnotec.parking.ui.mine.presenter.AppealListPresenter_Factory;
import com.dalnotec.parking.ui.mine.presenter.MinePresenter;
import com.dalnotec.parking.ui.mine.presenter.MinePresenter_Factory;
import com.dalnotec.parking.ui.mine.presenter.MonthlyReservationsPresenter;
import com.dalnotec.parking.ui.mine.presenter.MonthlyReservationsPresenter_Factory;
import com.dalnotec.parking.ui.mine.presenter.OrderPresenter;
import com.dalnotec.parking.ui.mine.presenter.OrderPresenter_Factory;
import com.dalnotec.parking.ui.mine.presenter.ParkingPresenter;
import com.dalnotec.parking.ui.mine.presenter.ParkingPresenter_Factory;
import com.dalnotec.parking.ui.mine.presenter.PayLogPresenter;
import com.dalnotec.parking.ui.mine.presenter.PayLogPresenter_Factory;
import com.dalnotec.parking.ui.waybill.fragment.WaybillFragment;
import com.dalnotec.parking.ui.waybill.fragment.WaybillListFragment;
import com.dalnotec.parking.ui.waybill.presenter.WaybillListPresenter;
import com.dalnotec.parking.ui.waybill.presenter.WaybillListPresenter_Factory;
import com.dalnotec.parking.ui.waybill.presenter.WaybillPresenter;
import com.dalnotec.parking.ui.waybill.presenter.WaybillPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Wrapped in ScopedProvider in initialize(), so the first get() fixes the Activity this
   * component returns from then on.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Unscoped: every get() asks the AppComponent again for its DataManager, and every presenter
   * provider below takes its DataManager from here.
   */
  private Provider<DataManager> getDataManagerProvider;

  /**
   * Presenter providers like this one are plain factories with no ScopedProvider around them, so
   * this class keeps no presenter instance of its own.
   */
  private Provider<MinePresenter> minePresenterProvider;

  /**
   * Injects the presenter-typed members declared on BaseFragment; one such injector exists per
   * presenter type, and the fragment injectors reuse it.
   */
  private MembersInjector<BaseFragment<MinePresenter>> baseFragmentMinePresenterMembersInjector;

  /**
   * Fragment injectors hold no logic of their own; each is the BaseFragment injector for its
   * presenter type, cast to the fragment type.
   */
  private MembersInjector<MineFragment> mineFragmentMembersInjector;

  private Provider<HomePresenter> homePresenterProvider;

  private MembersInjector<BaseFragment<HomePresenter>> baseFragmentHomePresenterMembersInjector;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private Provider<FindParkingPresenter> findParkingPresenterProvider;

  private MembersInjector<BaseFragment<FindParkingPresenter>>
      baseFragmentFindParkingPresenterMembersInjector;

  private MembersInjector<FindParkingFragment> findParkingFragmentMembersInjector;

  private Provider<WaybillPresenter> waybillPresenterProvider;

  private MembersInjector<BaseFragment<WaybillPresenter>> baseFragmentWaybillPresenterMembersInjector;

  private MembersInjector<WaybillFragment> waybillFragmentMembersInjector;

  private Provider<WaybillListPresenter> waybillListPresenterProvider;

  private MembersInjector<BaseFragment<WaybillListPresenter>>
      baseFragmentWaybillListPresenterMembersInjector;

  private MembersInjector<WaybillListFragment> waybillListFragmentMembersInjector;

  private Provider<AppealListPresenter> appealListPresenterProvider;

  private MembersInjector<BaseFragment<AppealListPresenter>>
      baseFragmentAppealListPresenterMembersInjector;

  private MembersInjector<AppealListFragment> appealListFragmentMembersInjector;

  private Provider<ParkingPresenter> parkingPresenterProvider;

  private MembersInjector<BaseFragment<ParkingPresenter>> baseFragmentParkingPresenterMembersInjector;

  private MembersInjector<ParkingRecordListFragment> parkingRecordListFragmentMembersInjector;

  private Provider<MonthlyReservationsPresenter> monthlyReservationsPresenterProvider;

  private MembersInjector<BaseFragment<MonthlyReservationsPresenter>>
      baseFragmentMonthlyReservationsPresenterMembersInjector;

  private MembersInjector<MonthlyRecordListFragment> monthlyRecordListFragmentMembersInjector;

  /**
   * Shares baseFragmentMonthlyReservationsPresenterMembersInjector with
   * monthlyRecordListFragmentMembersInjector, so both fragments receive a
   * MonthlyReservationsPresenter.
   */
  private MembersInjector<MonthlyListFragment> monthlyListFragmentMembersInjector;

  private Provider<PayLogPresenter> payLogPresenterProvider;

  private MembersInjector<BaseFragment<PayLogPresenter>> baseFragmentPayLogPresenterMembersInjector;

  private MembersInjector<PayLogListFragment> payLogListFragmentMembersInjector;

  /**
   * Shares the PayLogPresenter injector with payLogListFragmentMembersInjector; there is no
   * separate presenter type for the monthly pay log list.
   */
  private MembersInjector<PayMonthLogListFragment> payMonthLogListFragmentMembersInjector;

  private Provider<OrderPresenter> orderPresenterProvider;

  private MembersInjector<BaseFragment<OrderPresenter>> baseFragmentOrderPresenterMembersInjector;

  private MembersInjector<OrderListFragment> orderListFragmentMembersInjector;

  /**
   * Private so instances come only from Builder.build(), which has already checked that both
   * inputs are set.
   */
  private DaggerFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns fields in dependency order: each create call reads fields assigned above it, so moving
   * a line above its inputs would hand a null provider or injector to a factory. Runs once, from
   * the constructor.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Built from builder.fragmentModule through the module's Activity factory; ScopedProvider
    // keeps the first result for the life of this component.
    this.provideActivityProvider =
        ScopedProvider.create(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));
    this.getDataManagerProvider =
        new Factory<DataManager>() {
          // Captured when initialize() runs; a later appComponent() call on the same Builder does
          // not reach this provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DataManager get() {
            DataManager dataManager = appComponent.getDataManager();
            // A null DataManager from the AppComponent fails here with NullPointerException at
            // get() time, which is when a presenter is requested, not when the component is built.
            if (dataManager == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return dataManager;
          }
        };
    // Presenter receives no member injection (noOp) and gets its DataManager through
    // getDataManagerProvider; the same two-argument shape repeats for every presenter below.
    this.minePresenterProvider =
        MinePresenter_Factory.create(MembersInjectors.<MinePresenter>noOp(), getDataManagerProvider);
    // noOp for the supertype injector means nothing above BaseFragment is injected; BaseFragment's
    // own members come from minePresenterProvider.
    this.baseFragmentMinePresenterMembersInjector =
        BaseFragment_MembersInjector.create(MembersInjectors.noOp(), minePresenterProvider);
    // delegatingTo reuses the BaseFragment injector unchanged, so MineFragment gets no injected
    // members beyond those on BaseFragment.
    this.mineFragmentMembersInjector =
        MembersInjectors.<MineFragment>delegatingTo(baseFragmentMinePresenterMembersInjector);
    this.homePresenterProvider =
        HomePresenter_Factory.create(MembersInjectors.<HomePresenter>noOp(), getDataManagerProvider);
    this.baseFragmentHomePresenterMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), homePresenterProvider);
    this.homeFragmentMembersInjector =
        MembersInjectors.<HomeFragment>delegatingTo(baseFragmentHomePresenterMembersInjector);
    this.findParkingPresenterProvider =
        FindParkingPresenter_Factory.create(
            MembersInjectors.<FindParkingPresenter>noOp(), getDataManagerProvider);
    this.baseFragmentFindParkingPresenterMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), findParkingPresenterProvider);
    this.findParkingFragmentMembersInjector =
        MembersInjectors.<FindParkingFragment>delegatingTo(
            baseFragmentFindParkingPresenterMembersInjector);
    this.waybillPresenterProvider =
        WaybillPresenter_Factory.create(
            MembersInjectors.<WaybillPresenter>noOp(), getDataManagerProvider);
    this.baseFragmentWaybillPresenterMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), waybillPresenterProvider);
    this.waybillFragmentMembersInjector =
        MembersInjectors.<WaybillFragment>delegatingTo(baseFragmentWaybillPresenterMembersInjector);
    // WaybillListFragment gets its own presenter type, separate from WaybillFragment, so the two
    // groups are wired independently.
    this.waybillListPresenterProvider =
        WaybillListPresenter_Factory.create(
            MembersInjectors.<WaybillListPresenter>noOp(), getDataManagerProvider);
    this.baseFragmentWaybillListPresenterMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), waybillListPresenterProvider);
    this.waybillListFragmentMembersInjector =
        MembersInjectors.<WaybillListFragment>delegatingTo(
            baseFragmentWaybillListPresenterMembersInjector);
    this.appealListPresenterProvider =
        AppealListPresenter_Factory.create(
            MembersInjectors.<AppealListPresenter>noOp(), getDataManagerProvider);
    this.baseFragmentAppealListPresenterMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), appealListPresenterProvider);
    this.appealListFragmentMembersInjector =
        MembersInjectors.<AppealListFragment>delegatingTo(
            baseFragmentAppealListPresenterMembersInjector);
    this.parkingPresenterProvider =
        ParkingPresenter_Factory.create(
            MembersInjectors.<ParkingPresenter>noOp(), getDataManagerProvider);
    this.baseFragmentParkingPresenterMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), parkingPresenterProvider);
    this.parkingRecordListFragmentMembersInjector =
        MembersInjectors.<ParkingRecordListFragment>delegatingTo(
            baseFragmentParkingPresenterMembersInjector);
    this.monthlyReservationsPresenterProvider =
        MonthlyReservationsPresenter_Factory.create(
            MembersInjectors.<MonthlyReservationsPresenter>noOp(), getDataManagerProvider);
    this.baseFragmentMonthlyReservationsPresenterMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            monthlyReservationsPresenterProvider);
    // MonthlyRecordListFragment and MonthlyListFragment both delegate to this one BaseFragment
    // injector; a fragment needing a different presenter would need its own BaseFragment injector
    // rather than this delegate.
    this.monthlyRecordListFragmentMembersInjector =
        MembersInjectors.<MonthlyRecordListFragment>delegatingTo(
            baseFragmentMonthlyReservationsPresenterMembersInjector);
    this.monthlyListFragmentMembersInjector =
        MembersInjectors.<MonthlyListFragment>delegatingTo(
            baseFragmentMonthlyReservationsPresenterMembersInjector);
    this.payLogPresenterProvider =
        PayLogPresenter_Factory.create(
            MembersInjectors.<PayLogPresenter>noOp(), getDataManagerProvider);
    this.baseFragmentPayLogPresenterMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), payLogPresenterProvider);
    this.payLogListFragmentMembersInjector =
        MembersInjectors.<PayLogListFragment>delegatingTo(
            baseFragmentPayLogPresenterMembersInjector);
    this.payMonthLogListFragmentMembersInjector =
        MembersInjectors.<PayMonthLogListFragment>delegatingTo(
            baseFragmentPayLogPresenterMembersInjector);
    // OrderListFragment is the only fragment fed by OrderPresenter; this group is the last one
    // initialize() assigns.
    this.orderPresenterProvider =
        OrderPresenter_Factory.create(MembersInjectors.<OrderPresenter>noOp(), getDataManagerProvider);
    this.baseFragmentOrderPresenterMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), orderPresenterProvider);
    this.orderListFragmentMembersInjector =
        MembersInjectors.<OrderListFragment>delegatingTo(baseFragmentOrderPresenterMembersInjector);
  }

  /**
   * Returns the Activity cached by ScopedProvider, so repeated calls on one component yield the
   * same object.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Plain Fragment overload touches no fields. A fragment passed through a Fragment-typed
   * reference lands here and gets no presenter, since overloads are chosen by static type.
   */
  @Override
  public void inject(Fragment fragment) {
    MembersInjectors.<Fragment>noOp().injectMembers(fragment);
  }

  /**
   * Each overload forwards to the injector for its exact type; the presenter it sets comes from an
   * unscoped provider, not from a field cached by this class.
   */
  @Override
  public void inject(MineFragment mineFragment) {
    mineFragmentMembersInjector.injectMembers(mineFragment);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    homeFragmentMembersInjector.injectMembers(homeFragment);
  }

  @Override
  public void inject(FindParkingFragment findParkingFragment) {
    findParkingFragmentMembersInjector.injectMembers(findParkingFragment);
  }

  @Override
  public void inject(WaybillFragment waybillFragment) {
    waybillFragmentMembersInjector.injectMembers(waybillFragment);
  }

  @Override
  public void inject(WaybillListFragment waybillListFragment) {
    waybillListFragmentMembersInjector.injectMembers(waybillListFragment);
  }

  @Override
  public void inject(AppealListFragment appealListFragment) {
    appealListFragmentMembersInjector.injectMembers(appealListFragment);
  }

  @Override
  public void inject(ParkingRecordListFragment parkingRecordListFragment) {
    parkingRecordListFragmentMembersInjector.injectMembers(parkingRecordListFragment);
  }

  /**
   * Receives a MonthlyReservationsPresenter, the same presenter type as MonthlyListFragment.
   */
  @Override
  public void inject(MonthlyRecordListFragment monthlyRecordListFragment) {
    monthlyRecordListFragmentMembersInjector.injectMembers(monthlyRecordListFragment);
  }

  @Override
  public void inject(MonthlyListFragment monthlyListFragment) {
    monthlyListFragmentMembersInjector.injectMembers(monthlyListFragment);
  }

  @Override
  public void inject(PayLogListFragment payLogListFragment) {
    payLogListFragmentMembersInjector.injectMembers(payLogListFragment);
  }

  /**
   * Receives a PayLogPresenter through the injector shared with PayLogListFragment.
   */
  @Override
  public void inject(PayMonthLogListFragment payMonthLogListFragment) {
    payMonthLogListFragmentMembersInjector.injectMembers(payMonthLogListFragment);
  }

  @Override
  public void inject(OrderListFragment orderListFragment) {
    orderListFragmentMembersInjector.injectMembers(orderListFragment);
  }

  /**
   * Collects the two required inputs; setters reject null at once and build() rejects any left
   * unset.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: builder().fragmentModule(m).build() with no appComponent call throws
     * IllegalStateException "appComponent must be set"; fragmentModule is checked first, so if
     * both are missing the message names fragmentModule.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException("fragmentModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    /**
     * Throws NullPointerException on null immediately, so a null never reaches build(); calling
     * twice keeps the last value.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      if (fragmentModule == null) {
        throw new NullPointerException("fragmentModule");
      }
      this.fragmentModule = fragmentModule;
      return this;
    }

    /**
     * Same rules as fragmentModule(); the AppComponent is the only source of DataManager for this
     * graph.
     */
    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
