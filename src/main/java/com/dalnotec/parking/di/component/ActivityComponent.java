/*
 * Declares the activity-level injection graph: an ActivityScope component that takes bindings from
 * ActivityModule and from the provision methods of AppComponent, exposes the Activity, and has one
 * inject overload per activity class whose members must be filled. Each activity is handed to the
 * overload for its own class, which fills its injected fields from this graph.
 */
package com.dalnotec.parking.di.component;

import android.app.Activity;

import com.dalnotec.parking.MainActivity;
import com.dalnotec.parking.di.module.ActivityModule;
import com.dalnotec.parking.di.scope.ActivityScope;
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
import com.dalnotec.parking.ui.waybill.activity.TempOrderPayActivity;
import com.dalnotec.parking.ui.web.activity.WebViewActivity;

import dagger.Component;

/**
 * ActivityScope-scoped bindings live once per component instance; dependencies = AppComponent
 * means an AppComponent must be supplied to build it, and only that component's provision methods
 * are visible here.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * Exposes the Activity binding; the graph cannot be built unless ActivityModule or
     * AppComponent supplies an Activity.
     */
    Activity getActivity();

    //闪屏
    void inject(SplashActivity activity);
    //登录
    void inject(LoginActivity loginActivity);
    //设置页
    void inject(SettingActivity settingActivity);
    //停车记录详情
    void inject(ParkingRecordDetailActivity parkingRecordDetailActivity);
    //支付记录详情
    void inject(PayLogDetailActivity payLogDetailActivity);
    //月租支付记录详情
    void inject(PayMonthLogDetailActivity payMonthLogDetailActivity);
    //申诉
    void inject(CreateAppealActivity createAppealActivity);
    //车牌管理
    void inject(CarNoManagerActivity carNoManagerActivity);
    //欠费订单
    void inject(ArrearsOrderListActivity arrearsOrderListActivity);
    //车辆认证
    void inject(CarAuthenticationActivity carAuthenticationActivity);
    //添加车牌
    void inject(AddCarNoActivity addCarNoActivity);
    //申诉页面
    void inject(AppealListActivity appealListActivity);
    //寻找车位
    void inject(SearchParkActivity searchParkActivity);
    //停车记录
    void inject(ParkingRecordActivity parkingRecordActivity);
    //支付记录
    void inject(PayLogActivity payLogActivity);
    /**
     * Overloads are matched by the argument's declared type, so an activity must be passed as its
     * own class; passed as a supertype, only that supertype's members are injected.
     */
    void inject(PayOrderActivity payOrderActivity);
    //订单
    void inject(OrderListActivity orderListActivity);
    void inject(GuideActivity guideActivity);
    void inject(OrderDetailActivity orderDetailActivity);
    void inject(MonthlyApplyActivity monthlyApplyActivity);
    void inject(MonthlyReservationsActivity monthlyReservationsActivity);
    void inject(MainActivity mainActivity);
    void inject(NearbyParkListActivity nearbyParkListActivity);
    void inject(PaySuccessActivity paySuccessActivity);
    void inject(CarNoPayActivity carNoPayActivity);
    //临停支付
    void inject(TempOrderPayActivity tempOrderPayActivity);
    //免支付临停
    void inject(EmptyTempOrderActivity emptyTempOrderActivity);
    //免支付包月
    void inject(EmptyMonthlyRentActivity emptyMonthlyRentActivity);
    //包月租车
    void inject(MonthlyRentCarActivity monthlyRentCarActivity);


    //聚合订单详情
    void inject(AggOrderDetailActivity aggOrderDetailActivity);


    /**
     * Declaration order in this interface carries no meaning for injection; overloads can be added
     * anywhere.
     */
    void inject(WebViewActivity webViewActivity);
}
