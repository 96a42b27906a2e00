/*
 * Declares the fragment-level injection graph: a FragmentScope component built from FragmentModule
 * plus an AppComponent dependency, offering the host Activity and one inject overload per fragment
 * type that needs members filled.
 */
package com.dalnotec.parking.di.component;

import android.app.Activity;
import android.app.Fragment;

import com.dalnotec.parking.di.module.FragmentModule;
import com.dalnotec.parking.di.scope.FragmentScope;
import com.dalnotec.parking.ui.home.fragment.FindParkingFragment;
import com.dalnotec.parking.ui.home.fragment.HomeFragment;
import com.dalnotec.parking.ui.mine.fragment.AppealListFragment;
import com.dalnotec.parking.ui.mine.fragment.MineFragment;
import com.dalnotec.parking.ui.mine.fragment.MonthlyListFragment;
import com.dalnotec.parking.ui.mine.fragment.MonthlyRecordListFragment;
import com.dalnotec.parking.ui.mine.fragment.OrderListFragment;
import com.dalnotec.parking.ui.mine.fragment.ParkingRecordListFragment;
import com.dalnotec.parking.ui.mine.fragment.PayLogListFragment;
import com.dalnotec.parking.ui.mine.fragment.PayMonthLogListFragment;
import com.dalnotec.parking.ui.waybill.fragment.WaybillFragment;
import com.dalnotec.parking.ui.waybill.fragment.WaybillListFragment;

import dagger.Component;

/**
 * Only provision methods on AppComponent are visible here, so any fragment dependency must come
 * from FragmentModule or one of those methods.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

    Activity getActivity();

    /**
     * The overload is picked by the argument's declared type; a concrete fragment passed as
     * Fragment gets this overload, which injects nothing.
     */
    void inject(Fragment fragment);
    void inject(MineFragment mineFragment);
    void inject(HomeFragment homeFragment);
    void inject(FindParkingFragment findParkingFragment);
    void inject(WaybillFragment waybillFragment);
    void inject(WaybillListFragment waybillListFragment);
    void inject(AppealListFragment appealListFragment);
    void inject(ParkingRecordListFragment parkingRecordListFragment);
    void inject(MonthlyRecordListFragment monthlyRecordListFragment);


    /**
     * Adding a fragment means adding an overload here for its exact class.
     */
    void inject(MonthlyListFragment monthlyListFragment);

    void inject(PayLogListFragment payLogListFragment);

    void inject(PayMonthLogListFragment payMonthLogListFragment);

    void inject(OrderListFragment orderListFragment);


}
