/*
 * Builds and holds the object graph that fills in the activities named by its inject methods. A
 * Builder collects an ActivityModule and an AppComponent, and build() checks both before running
 * the private constructor, which assigns every provider and injector field before any inject call
 * can run. The DataManager comes from the AppComponent through one provider, and every presenter
 * factory draws on that provider. Each presenter provider feeds a BaseActivity members injector
 * typed by that presenter. Each inject method hands its activity to an injector that delegates to
 * one of those BaseActivity injectors, so an activity receives whatever its BaseActivity injector
 * sets. The Activity comes from the ActivityModule through a caching provider, so getActivity
 * returns one instance per component.
 */
package com.dalnotec.parking.di.component;

import android.app.Activity;

import com.dalnotec.parking.MainActivity;
import com.dalnotec.parking.di.module.ActivityModule;
import com.dalnotec.parking.di.module.ActivityModule_ProvideActivityFactory;
import com.dalnotec.parking.model.DataManager;
import com.dalnotec.parking.ui.base.BaseActivity;
import com.dalnotec.parking.ui.base.BaseActivity_MembersInjector;
import com.dalnotec.parking.ui.home.activity.CarNoPayActivity;
import com.dalnotec.parking.ui.home.activity.EmptyMonthlyRentActivity;
import com.dalnotec.parking.ui.home.activity.EmptyTempOrderActivity;
import com.dalnotec.parking.ui.home.activity.GuideActivity;
import com.dalnotec.parking.ui.home.activity.LoginActivity;
import com.dalnotec.parking.ui.home.activity.MonthlyRentCarActivity;
import com.dalnotec.parking.ui.home.activity.NearbyParkListActivity;
import com.dalnotec.parking.ui.home.activity.PaySuccessActivity;
import com.dalnotec.parking.ui.home.activity.SearchParkActivity;
import com.dalnotec.parking.ui.home.activity.SplashActivity;
import com.dalnotec.parking.ui.home.presenter.CarNoPayPresenter;
import com.dalnotec.parking.ui.home.presenter.CarNoPayPresenter_Factory;
import com.dalnotec.parking.ui.home.presenter.GuidePresenter;
import com.dalnotec.parking.ui.home.presenter.GuidePresenter_Factory;
import com.dalnotec.parking.ui.home.presenter.LoginPresenter;
import com.dalnotec.parking.ui.home.presenter.LoginPresenter_Factory;
import com.dalnotec.parking.ui.home.presenter.MonthlyRentCarPresenter;
import com.dalnotec.parking.ui.home.presenter.MonthlyRentCarPresenter_Factory;
import com.dalnotec.parking.ui.home.presenter.NearbyParkListPresenter;
import com.dalnotec.parking.ui.home.presenter.NearbyParkListPresenter_Factory;
import com.dalnotec.parking.ui.home.presenter.PaySuccessPresenter;
import com.dalnotec.parking.ui.home.presenter.PaySuccessPresenter_Factory;
import com.dalnotec.parking.ui.home.presenter.SearchParkPresenter;
import com.dalnotec.parking.ui.home.presenter.SearchParkPresenter_Factory;
import com.dalnotec.parking.ui.home.presenter.SplashPresenter;
import com.dalnotec.parking.ui.home.presenter.SplashPresenter_Factory;
import com.dalnotec.parking.ui.main.presenter.MainPresenter;
import com.dalnotec.parking.ui.main.presenter.MainPresenter_Factory;
import com.dalnotec.parking.ui.mine.activity.AddCarNoActivity;
import com.dalnotec.parking.ui.mine.activity.AggOrderDetailActivity;
import com.dalnotec.parking.ui.mine.activity.AppealListActivity;
import com.dalnotec.parking.ui.mine.activity.ArrearsOrderListActivity;
import com.dalnotec.parking.ui.mine.activity.CarAuthenticationActivity;
import com.dalnotec.parking.ui.mine.activity.CarNoManagerActivity;
import com.dalnotec.parking.ui.mine.activity.CreateAppealActivity;
import com.dalnotec.parking.ui.mine.activity.MonthlyApplyActivity;
import com.dalnotec.parking.ui.mine.activity.MonthlyReservationsActivity;
import com.dalnotec.parking.ui.mine.activity.OrderDetailActivity;
import com.dalnotec.parking.ui.mine.activity.OrderListActivity;
import com.dalnotec.parking.ui.mine.activity.ParkingRecordActivity;
import com.dalnotec.parking.ui.mine.activity.ParkingRecordDetailActivity;
import com.dalnotec.parking.ui.mine.activity.PayLogActivity;
import com.dalnotec.parking.ui.mine.activity.PayLogDetailActivity;
import com.dalnotec.parking.ui.mine.activity.PayMonthLogDetailActivity;
import com.dalnotec.parking.ui.mine.activity.PayOrderActivity;
import com.dalnotec.parking.ui.mine.activity.SettingActivity;
import com.dalnotec.parking.ui.mine.presenter.AddCarNoPresenter;
import com.dalnotec.parking.ui.mine.presenter.AddCarNoPresenter_Factory;
import com.dalnotec.parking.ui.mine.presenter.AppealListPresenter;
import com.dalnotec.parking.ui.mine.presenter.AppealListPresenter_Factory;
import com.dalnotec.parking.ui.mine.presenter.ArrearsOrderListPresenter;
import com.dalnotec.parking.ui.mine.presenter.ArrearsOrderListPresenter_Factory;
import com.dalnotec.parking.ui.mine.presenter.CarAuthenticationPresenter;
import com.dalnotec.parking.ui.mine.presenter.CarAuthenticationPresenter_Factory;
import com.dalnotec.parking.ui.mine.presenter.CarNoManagerPresenter;
import com.dalnotec.parking.ui.mine.presenter.CarNoManagerPresenter_Factory;
import com.dalnotec.parking.ui.mine.presenter.CreateAppealPresenter;
import com.dalnotec.parking.ui.mine.presenter.CreateAppealPresenter_Factory;
import com.dalnotec.parking.ui.mine.presenter.MonthlyApplyPresenter;
import com.dalnotec.parking.ui.mine.presenter.MonthlyApplyPresenter_Factory;
import com.dalnotec.parking.ui.mine.presenter.MonthlyReservationsPresenter;
import com.dalnotec.parking.ui.mine.presenter.MonthlyReservationsPresenter_Factory;
import com.dalnotec.parking.ui.mine.presenter.OrderDetailPresenter;
import com.dalnotec.parking.ui.mine.presenter.OrderDetailPresenter_Factory;
import com.dalnotec.parking.ui.mine.presenter.OrderPresenter;
import com.dalnotec.parking.ui.mine.presenter.OrderPresenter_Factory;
import com.dalnotec.parking.ui.mine.presenter.ParkingPresenter;
import com.dalnotec.parking.ui.mine.presenter.ParkingPresenter_Factory;
import com.dalnotec.parking.ui.mine.presenter.ParkingRecordDetailPresenter;
import com.dalnotec.parking.ui.mine.presenter.ParkingRecordDetailPresenter_Factory;
import com.dalnotec.parking.ui.mine.presenter.PayLogDetailPresenter;
import com.dalnotec.parking.ui.mine.presenter.PayLogDetailPresenter_Factory;
import com.dalnotec.parking.ui.mine.presenter.PayLogPresenter;
import com.dalnotec.parking.ui.mine.presenter.PayLogPresenter_Factory;
import com.dalnotec.parking.ui.mine.presenter.SettingPresenter;
import com.dalnotec.parking.ui.mine.presenter.SettingPresenter_Factory;
import com.dalnotec.parking.ui.waybill.activity.TempOrderPayActivity;
import com.dalnotec.parking.ui.waybill.presenter.PayOrderPresenter;
import com.dalnotec.parking.ui.waybill.presenter.PayOrderPresenter_Factory;
import com.dalnotec.parking.ui.waybill.presenter.TempOrderPayPresenter;
import com.dalnotec.parking.ui.waybill.presenter.TempOrderPayPresenter_Factory;
import com.dalnotec.parking.ui.web.activity.WebViewActivity;
import com.dalnotec.parking.ui.web.presenter.WebviewPresenter;
import com.dalnotec.parking.ui.web.presenter.WebviewPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * All fields are private and are assigned only inside initialize and initialize1, which only the
 * constructor calls, so after construction they stay fixed for the life of the component.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * ScopedProvider caches the module factory's result, so the first get() fixes the Activity that
   * later calls return for this component.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Reads the DataManager from the AppComponent on every get(). Nothing is cached at this level,
   * so any sharing of the instance is decided by the AppComponent.
   */
  private Provider<DataManager> getDataManagerProvider;

  /**
   * Source of MainPresenter for the BaseActivity injector below. Unlike provideActivityProvider it
   * has no ScopedProvider around it, and the same holds for every presenter provider in this
   * class.
   */
  private Provider<MainPresenter> mainPresenterProvider;

  /**
   * Injector for the BaseActivity part of an activity whose presenter type is MainPresenter. The
   * numbered baseActivityMembersInjector fields below follow the same pattern, one per presenter
   * type.
   */
  private MembersInjector<BaseActivity<MainPresenter>> baseActivityMembersInjector;

  /**
   * Forwards to baseActivityMembersInjector and adds no MainActivity-specific injection of its
   * own.
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<BaseActivity<LoginPresenter>> baseActivityMembersInjector1;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private Provider<WebviewPresenter> webviewPresenterProvider;

  private MembersInjector<BaseActivity<WebviewPresenter>> baseActivityMembersInjector2;

  private MembersInjector<WebViewActivity> webViewActivityMembersInjector;

  private Provider<AppealListPresenter> appealListPresenterProvider;

  private MembersInjector<BaseActivity<AppealListPresenter>> baseActivityMembersInjector3;

  private MembersInjector<AppealListActivity> appealListActivityMembersInjector;

  private Provider<OrderPresenter> orderPresenterProvider;

  private MembersInjector<BaseActivity<OrderPresenter>> baseActivityMembersInjector4;

  private MembersInjector<OrderListActivity> orderListActivityMembersInjector;

  private Provider<MonthlyReservationsPresenter> monthlyReservationsPresenterProvider;

  private MembersInjector<BaseActivity<MonthlyReservationsPresenter>> baseActivityMembersInjector5;

  private MembersInjector<MonthlyReservationsActivity>
      monthlyReservationsActivityMembersInjector;

  private Provider<PayLogPresenter> payLogPresenterProvider;

  private MembersInjector<BaseActivity<PayLogPresenter>> baseActivityMembersInjector6;

  private MembersInjector<PayLogActivity> payLogActivityMembersInjector;

  private Provider<ParkingPresenter> parkingPresenterProvider;

  private MembersInjector<BaseActivity<ParkingPresenter>> baseActivityMembersInjector7;

  private MembersInjector<ParkingRecordActivity> parkingRecordActivityMembersInjector;

  private Provider<SettingPresenter> settingPresenterProvider;

  private MembersInjector<BaseActivity<SettingPresenter>> baseActivityMembersInjector8;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  private Provider<SplashPresenter> splashPresenterProvider;

  private MembersInjector<BaseActivity<SplashPresenter>> baseActivityMembersInjector9;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private Provider<CarNoManagerPresenter> carNoManagerPresenterProvider;

  private MembersInjector<BaseActivity<CarNoManagerPresenter>> baseActivityMembersInjector10;

  private MembersInjector<CarNoManagerActivity> carNoManagerActivityMembersInjector;

  private Provider<AddCarNoPresenter> addCarNoPresenterProvider;

  private MembersInjector<BaseActivity<AddCarNoPresenter>> baseActivityMembersInjector11;

  private MembersInjector<AddCarNoActivity> addCarNoActivityMembersInjector;

  private Provider<MonthlyApplyPresenter> monthlyApplyPresenterProvider;

  private MembersInjector<BaseActivity<MonthlyApplyPresenter>> baseActivityMembersInjector12;

  private MembersInjector<MonthlyApplyActivity> monthlyApplyActivityMembersInjector;

  private Provider<CreateAppealPresenter> createAppealPresenterProvider;

  private MembersInjector<BaseActivity<CreateAppealPresenter>> baseActivityMembersInjector13;

  private MembersInjector<CreateAppealActivity> createAppealActivityMembersInjector;

  private Provider<CarAuthenticationPresenter> carAuthenticationPresenterProvider;

  private MembersInjector<BaseActivity<CarAuthenticationPresenter>> baseActivityMembersInjector14;

  private MembersInjector<CarAuthenticationActivity> carAuthenticationActivityMembersInjector;

  private Provider<TempOrderPayPresenter> tempOrderPayPresenterProvider;

  private MembersInjector<BaseActivity<TempOrderPayPresenter>> baseActivityMembersInjector15;

  private MembersInjector<TempOrderPayActivity> tempOrderPayActivityMembersInjector;

  private Provider<NearbyParkListPresenter> nearbyParkListPresenterProvider;

  private MembersInjector<BaseActivity<NearbyParkListPresenter>> baseActivityMembersInjector16;

  private MembersInjector<NearbyParkListActivity> nearbyParkListActivityMembersInjector;

  private Provider<MonthlyRentCarPresenter> monthlyRentCarPresenterProvider;

  private MembersInjector<BaseActivity<MonthlyRentCarPresenter>> baseActivityMembersInjector17;

  private MembersInjector<MonthlyRentCarActivity> monthlyRentCarActivityMembersInjector;

  private Provider<PaySuccessPresenter> paySuccessPresenterProvider;

  private MembersInjector<BaseActivity<PaySuccessPresenter>> baseActivityMembersInjector18;

  private MembersInjector<PaySuccessActivity> paySuccessActivityMembersInjector;

  private Provider<OrderDetailPresenter> orderDetailPresenterProvider;

  private MembersInjector<BaseActivity<OrderDetailPresenter>> baseActivityMembersInjector19;

  private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

  /**
   * Has no presenter provider of its own. It is bound to baseActivityMembersInjector19, so an
   * AggOrderDetailActivity goes down the OrderDetailPresenter chain.
   */
  private MembersInjector<AggOrderDetailActivity> aggOrderDetailActivityMembersInjector;

  private Provider<ArrearsOrderListPresenter> arrearsOrderListPresenterProvider;

  private MembersInjector<BaseActivity<ArrearsOrderListPresenter>> baseActivityMembersInjector20;

  private MembersInjector<ArrearsOrderListActivity> arrearsOrderListActivityMembersInjector;

  private Provider<SearchParkPresenter> searchParkPresenterProvider;

  private MembersInjector<BaseActivity<SearchParkPresenter>> baseActivityMembersInjector21;

  private MembersInjector<SearchParkActivity> searchParkActivityMembersInjector;

  private Provider<CarNoPayPresenter> carNoPayPresenterProvider;

  private MembersInjector<BaseActivity<CarNoPayPresenter>> baseActivityMembersInjector22;

  private MembersInjector<CarNoPayActivity> carNoPayActivityMembersInjector;

  private Provider<GuidePresenter> guidePresenterProvider;

  private MembersInjector<BaseActivity<GuidePresenter>> baseActivityMembersInjector23;

  private MembersInjector<GuideActivity> guideActivityMembersInjector;

  /**
   * Bound to baseActivityMembersInjector22, the CarNoPayPresenter chain. There is no separate
   * presenter field for this activity.
   */
  private MembersInjector<EmptyTempOrderActivity> emptyTempOrderActivityMembersInjector;

  /**
   * Bound to baseActivityMembersInjector17, the MonthlyRentCarPresenter chain, which it shares
   * with MonthlyRentCarActivity.
   */
  private MembersInjector<EmptyMonthlyRentActivity> emptyMonthlyRentActivityMembersInjector;

  private Provider<PayOrderPresenter> payOrderPresenterProvider;

  private MembersInjector<BaseActivity<PayOrderPresenter>> baseActivityMembersInjector24;

  private MembersInjector<PayOrderActivity> payOrderActivityMembersInjector;

  private Provider<ParkingRecordDetailPresenter> parkingRecordDetailPresenterProvider;

  private MembersInjector<BaseActivity<ParkingRecordDetailPresenter>> baseActivityMembersInjector25;

  private MembersInjector<ParkingRecordDetailActivity> parkingRecordDetailActivityMembersInjector;

  private Provider<PayLogDetailPresenter> payLogDetailPresenterProvider;

  private MembersInjector<BaseActivity<PayLogDetailPresenter>> baseActivityMembersInjector26;

  private MembersInjector<PayLogDetailActivity> payLogDetailActivityMembersInjector;

  /**
   * Bound to baseActivityMembersInjector26, the PayLogDetailPresenter chain, which it shares with
   * PayLogDetailActivity.
   */
  private MembersInjector<PayMonthLogDetailActivity> payMonthLogDetailActivityMembersInjector;

  /**
   * Reachable only from Builder.build(), which has already checked that both inputs are set.
   * initialize must run before initialize1. initialize1 reads baseActivityMembersInjector17, which
   * only initialize assigns, so the reverse order would hand null to delegatingTo for the
   * monthly-rent activity injectors.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
    initialize1(builder);
  }

  /**
   * The Builder constructor is private, so this is the only way to start building a component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order also matters inside this method. Each factory or injector create call receives the
   * current value of a field. getDataManagerProvider must be set before any presenter factory is
   * created, and each presenter provider before its BaseActivity injector. An earlier read would
   * capture null.
   */
  private void initialize(final Builder builder) {

    // Without ScopedProvider, each getActivity call would go to the module factory again instead
    // of returning the cached instance.
    this.provideActivityProvider =
        ScopedProvider.create(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    // The anonymous Factory turns the AppComponent's getDataManager method into a
    // Provider<DataManager>, the form that every presenter factory in this class takes.
    this.getDataManagerProvider =
        new Factory<DataManager>() {
          // Copied from the Builder when initialize runs. Setting a different AppComponent on the
          // same Builder afterwards affects only components built later, not this one.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DataManager get() {
            // Called again on each get(), so the value can differ between calls if the
            // AppComponent returns different instances.
            DataManager provided = appComponent.getDataManager();
            // A null DataManager is rejected here with a NullPointerException at lookup time. Any
            // caller of get() sees the failure at this point instead of receiving null and failing
            // somewhere later.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // MembersInjectors.noOp() injects nothing, so the DataManager provider is the only thing
    // passed in for the presenter. Every presenter factory in both initialize methods is created
    // this way.
    this.mainPresenterProvider = MainPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    // Pairs a no-op injector with mainPresenterProvider. The resulting injector is what actually
    // serves MainActivity.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), mainPresenterProvider);
    // delegatingTo reuses the BaseActivity<MainPresenter> injector as it stands, so MainActivity
    // receives exactly what that injector sets and nothing more.
    this.mainActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector);
    // The same three steps repeat for each screen: a presenter provider over
    // getDataManagerProvider, then a BaseActivity injector over that provider, then an activity
    // injector that delegates to it. Only the presenter type changes.
    this.loginPresenterProvider = LoginPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector1 =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), loginPresenterProvider);
    this.loginActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector1);
    // The WebView chain follows the same steps. Its presenter provider is the only input to
    // baseActivityMembersInjector2.
    this.webviewPresenterProvider = WebviewPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector2 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), webviewPresenterProvider);
    this.webViewActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector2);
    this.appealListPresenterProvider = AppealListPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector3 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), appealListPresenterProvider);
    this.appealListActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector3);
    this.orderPresenterProvider = OrderPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector4 =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), orderPresenterProvider);
    this.orderListActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector4);
    // The chain for MonthlyReservationsActivity: baseActivityMembersInjector5 reads this provider,
    // and monthlyReservationsActivityMembersInjector then delegates to
    // baseActivityMembersInjector5.
    this.monthlyReservationsPresenterProvider =
        MonthlyReservationsPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector5 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), monthlyReservationsPresenterProvider);
    this.monthlyReservationsActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector5);
    this.payLogPresenterProvider = PayLogPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector6 =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), payLogPresenterProvider);
    this.payLogActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector6);
    this.parkingPresenterProvider = ParkingPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector7 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), parkingPresenterProvider);
    this.parkingRecordActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector7);
    this.settingPresenterProvider = SettingPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector8 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), settingPresenterProvider);
    this.settingActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector8);
    this.splashPresenterProvider = SplashPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector9 =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), splashPresenterProvider);
    this.splashActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector9);
    // CarNoManagerPresenter and AddCarNoPresenter, below, get separate providers, so their
    // activities are injected through different base injectors.
    this.carNoManagerPresenterProvider = CarNoManagerPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector10 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), carNoManagerPresenterProvider);
    this.carNoManagerActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector10);
    this.addCarNoPresenterProvider = AddCarNoPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector11 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), addCarNoPresenterProvider);
    this.addCarNoActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector11);
    this.monthlyApplyPresenterProvider = MonthlyApplyPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector12 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), monthlyApplyPresenterProvider);
    this.monthlyApplyActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector12);
    this.createAppealPresenterProvider = CreateAppealPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector13 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), createAppealPresenterProvider);
    this.createAppealActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector13);
    this.carAuthenticationPresenterProvider = CarAuthenticationPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector14 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), carAuthenticationPresenterProvider);
    this.carAuthenticationActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector14);
    // TempOrderPayActivity has its own presenter chain. EmptyTempOrderActivity does not reuse it;
    // it is bound later to the CarNoPayPresenter chain.
    this.tempOrderPayPresenterProvider = TempOrderPayPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector15 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), tempOrderPayPresenterProvider);
    this.tempOrderPayActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector15);
    this.nearbyParkListPresenterProvider = NearbyParkListPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector16 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), nearbyParkListPresenterProvider);
    this.nearbyParkListActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector16);
    // The last presenter chain in initialize stops after its BaseActivity injector. The matching
    // activity injectors are built in initialize1, which is why initialize1 must come second.
    this.monthlyRentCarPresenterProvider = MonthlyRentCarPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    // Read twice in initialize1: once for MonthlyRentCarActivity and once for
    // EmptyMonthlyRentActivity.
    this.baseActivityMembersInjector17 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), monthlyRentCarPresenterProvider);
  }

  /**
   * Finishes the graph. It depends on baseActivityMembersInjector17 from initialize, and it binds
   * four activity injectors to existing BaseActivity injectors (17, 19, 22 and 26) instead of
   * building new presenter chains for them.
   */
  private void initialize1(final Builder builder) {

    // Depends on baseActivityMembersInjector17 from initialize. If initialize had not run first,
    // this would wrap a null field.
    this.monthlyRentCarActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector17);
    // From here on, each chain is built the same way as in initialize, with getDataManagerProvider
    // again as the only presenter input.
    this.paySuccessPresenterProvider = PaySuccessPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector18 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), paySuccessPresenterProvider);
    this.paySuccessActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector18);
    this.orderDetailPresenterProvider = OrderDetailPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector19 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), orderDetailPresenterProvider);
    this.orderDetailActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector19);
    // Shares baseActivityMembersInjector19 with OrderDetailActivity. Trace:
    // inject(AggOrderDetailActivity) calls this injector, which forwards to
    // baseActivityMembersInjector19, which reads orderDetailPresenterProvider, which reads
    // getDataManagerProvider and so AppComponent.getDataManager().
    this.aggOrderDetailActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector19);
    this.arrearsOrderListPresenterProvider = ArrearsOrderListPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector20 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), arrearsOrderListPresenterProvider);
    this.arrearsOrderListActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector20);
    this.searchParkPresenterProvider = SearchParkPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector21 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), searchParkPresenterProvider);
    this.searchParkActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector21);
    this.carNoPayPresenterProvider = CarNoPayPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector22 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), carNoPayPresenterProvider);
    this.carNoPayActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector22);
    this.guidePresenterProvider = GuidePresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector23 =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), guidePresenterProvider);
    this.guideActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector23);
    // Reuses the CarNoPayPresenter chain built just above. Trace: inject(EmptyTempOrderActivity),
    // then this injector, then baseActivityMembersInjector22, then carNoPayPresenterProvider, then
    // getDataManagerProvider.
    this.emptyTempOrderActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector22);
    // Reuses baseActivityMembersInjector17, the MonthlyRentCarPresenter chain assigned at the end
    // of initialize.
    this.emptyMonthlyRentActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector17);
    this.payOrderPresenterProvider = PayOrderPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector24 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), payOrderPresenterProvider);
    this.payOrderActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector24);
    this.parkingRecordDetailPresenterProvider = ParkingRecordDetailPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector25 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), parkingRecordDetailPresenterProvider);
    this.parkingRecordDetailActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector25);
    // This chain serves two activities: PayLogDetailActivity and PayMonthLogDetailActivity, bound
    // just below.
    this.payLogDetailPresenterProvider = PayLogDetailPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.baseActivityMembersInjector26 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), payLogDetailPresenterProvider);
    this.payLogDetailActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector26);
    // Bound to the same base injector as payLogDetailActivityMembersInjector, so both activities
    // receive the same kind of presenter.
    this.payMonthLogDetailActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector26);
  }

  /**
   * Returns the Activity cached by ScopedProvider. Repeated calls on one component return the same
   * object.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Each inject call runs the full delegation chain again. Because no presenter provider is
   * wrapped in ScopedProvider, whether a second call yields a new presenter depends on the
   * presenter factory.
   */
  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Routed through baseActivityMembersInjector1, the LoginPresenter chain.
   */
  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(WebViewActivity activity) {
    webViewActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AppealListActivity activity) {
    appealListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OrderListActivity activity) {
    orderListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MonthlyReservationsActivity activity) {
    monthlyReservationsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PayLogActivity activity) {
    payLogActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ParkingRecordActivity activity) {
    parkingRecordActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SettingActivity activity) {
    settingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SplashActivity activity) {
    splashActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CarNoManagerActivity activity) {
    carNoManagerActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddCarNoActivity activity) {
    addCarNoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MonthlyApplyActivity activity) {
    monthlyApplyActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CreateAppealActivity activity) {
    createAppealActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CarAuthenticationActivity activity) {
    carAuthenticationActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Uses the TempOrderPayPresenter chain, which is separate from the one EmptyTempOrderActivity
   * uses.
   */
  @Override
  public void inject(TempOrderPayActivity activity) {
    tempOrderPayActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(NearbyParkListActivity activity) {
    nearbyParkListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Shares its base injector with inject(EmptyMonthlyRentActivity), so both activities go through
   * the MonthlyRentCarPresenter chain.
   */
  @Override
  public void inject(MonthlyRentCarActivity activity) {
    monthlyRentCarActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PaySuccessActivity activity) {
    paySuccessActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OrderDetailActivity activity) {
    orderDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Goes through the same OrderDetailPresenter chain as inject(OrderDetailActivity), not a chain
   * of its own.
   */
  @Override
  public void inject(AggOrderDetailActivity activity) {
    aggOrderDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ArrearsOrderListActivity activity) {
    arrearsOrderListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SearchParkActivity activity) {
    searchParkActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CarNoPayActivity activity) {
    carNoPayActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GuideActivity activity) {
    guideActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Goes through the CarNoPayPresenter chain, the same one inject(CarNoPayActivity) uses.
   */
  @Override
  public void inject(EmptyTempOrderActivity activity) {
    emptyTempOrderActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Goes through the MonthlyRentCarPresenter chain, the same one inject(MonthlyRentCarActivity)
   * uses.
   */
  @Override
  public void inject(EmptyMonthlyRentActivity activity) {
    emptyMonthlyRentActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The PayOrderPresenter chain; its activity type comes from the mine package while its presenter
   * comes from the waybill package.
   */
  @Override
  public void inject(PayOrderActivity activity) {
    payOrderActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ParkingRecordDetailActivity activity) {
    parkingRecordDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PayLogDetailActivity activity) {
    payLogDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Goes through the PayLogDetailPresenter chain, the same one inject(PayLogDetailActivity) uses.
   */
  @Override
  public void inject(PayMonthLogDetailActivity activity) {
    payMonthLogDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs. Each setter rejects null right away, and build() rejects any
   * input that was never set, so every component it builds has both.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks run in field order, so a Builder missing both inputs reports activityModule first.
     * Each call builds a new component, and a reused Builder passes its current inputs.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException naming the argument. A later call replaces
     * the earlier module, and it returns this so calls can be chained.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Same contract as activityModule(): null throws immediately, and the last value set before
     * build() is the one the component's DataManager provider reads.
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
