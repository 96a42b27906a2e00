/*
 * Holds the DataManager for the guide screen; the class declares nothing beyond its constructor,
 * so all it does comes from RxPresenter.
 */
package com.dalnotec.parking.ui.home.presenter;

import com.dalnotec.parking.model.DataManager;
import com.dalnotec.parking.ui.base.RxPresenter;
import com.dalnotec.parking.ui.home.contract.GuideContract;

import javax.inject.Inject;

public class GuidePresenter extends RxPresenter<GuideContract.View> implements GuideContract.Presenter {
    private DataManager mDataManager;

    @Inject
    GuidePresenter(DataManager dataManager){
        mDataManager = dataManager;
    }
}
