/*
 * Declares empty view and presenter roles that only tie a waybill view to its presenter type.
 */
package com.dalnotec.parking.ui.waybill.contract;

import com.dalnotec.parking.ui.base.BasePresenter;
import com.dalnotec.parking.ui.base.BaseView;

public interface WaybillContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
