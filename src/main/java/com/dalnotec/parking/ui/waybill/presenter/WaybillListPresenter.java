/*
 * Presenter for the waybill list view; it only keeps the injected DataManager and adds no requests
 * or state of its own.
 */
package com.dalnotec.parking.ui.waybill.presenter;

import com.dalnotec.parking.model.DataManager;
import com.dalnotec.parking.ui.base.RxPresenter;
import com.dalnotec.parking.ui.waybill.contract.WaybillListContract;

import javax.inject.Inject;

public class WaybillListPresenter extends RxPresenter<WaybillListContract.View> implements WaybillListContract.Presenter {
    private DataManager mDataManager;

    @Inject
    WaybillListPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }


}
