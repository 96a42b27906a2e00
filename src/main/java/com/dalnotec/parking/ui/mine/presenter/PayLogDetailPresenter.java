/*
 * Presenter for the pay-log detail view that only keeps the DataManager handed in by injection and
 * declares no request methods of its own.
 */
package com.dalnotec.parking.ui.mine.presenter;

import com.dalnotec.parking.model.DataManager;
import com.dalnotec.parking.ui.base.RxPresenter;
import com.dalnotec.parking.ui.mine.contract.PayLogDetailContract;

import javax.inject.Inject;

public class PayLogDetailPresenter extends RxPresenter<PayLogDetailContract.View>
        implements PayLogDetailContract.Presenter {

    private DataManager mDataManager;

    @Inject
    PayLogDetailPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

}
