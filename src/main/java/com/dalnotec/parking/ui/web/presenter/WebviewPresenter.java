/*
 * Presenter for the web page screen: its injected constructor stores the app's DataManager, and it
 * adds no calls beyond what the contract and RxPresenter declare.
 */
package com.dalnotec.parking.ui.web.presenter;

import com.dalnotec.parking.model.DataManager;
import com.dalnotec.parking.ui.base.RxPresenter;
import com.dalnotec.parking.ui.web.contract.WebviewContract;

import javax.inject.Inject;

public class WebviewPresenter extends RxPresenter<WebviewContract.View> implements WebviewContract.Presenter {

    private DataManager mDataManager;

    @Inject
    WebviewPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }
}
