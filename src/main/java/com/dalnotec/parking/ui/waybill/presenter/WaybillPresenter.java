/*
 * Waybill presenter built on RxPresenter. Its only state of its own is the DataManager passed to
 * its injectable constructor, and it adds no methods here.
 */
package com.dalnotec.parking.ui.waybill.presenter;

import com.dalnotec.parking.model.DataManager;
import com.dalnotec.parking.ui.base.RxPresenter;
import com.dalnotec.parking.ui.waybill.contract.WaybillContract;

import javax.inject.Inject;

public class WaybillPresenter extends RxPresenter<WaybillContract.View> implements WaybillContract.Presenter {
    private DataManager mDataManager;

    @Inject
    WaybillPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }
}
