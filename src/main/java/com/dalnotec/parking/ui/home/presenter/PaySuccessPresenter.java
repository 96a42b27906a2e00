/*
 * Presenter for the payment-success screen; it only keeps the DataManager handed to its injected
 * constructor and adds no behaviour of its own.
 */
package com.dalnotec.parking.ui.home.presenter;

import com.dalnotec.parking.model.DataManager;
import com.dalnotec.parking.ui.base.RxPresenter;
import com.dalnotec.parking.ui.home.contract.PaySuccessContract;

import javax.inject.Inject;

public class PaySuccessPresenter extends RxPresenter<PaySuccessContract.View> implements PaySuccessContract.Presenter {


    private DataManager mDataManager;

    @Inject
    PaySuccessPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

}
