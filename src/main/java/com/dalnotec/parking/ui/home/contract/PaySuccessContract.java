/*
 * Declares empty presenter and view roles for the payment success screen on top of the base
 * contracts.
 */
package com.dalnotec.parking.ui.home.contract;

import com.dalnotec.parking.ui.base.BasePresenter;
import com.dalnotec.parking.ui.base.BaseView;

public interface PaySuccessContract {
    interface Presenter extends BasePresenter<View> {
    }

    interface View extends BaseView{
    }
}
