/*
 * Declares empty view and presenter roles that only tie the waybill list view to its presenter.
 */
package com.dalnotec.parking.ui.waybill.contract;

import com.dalnotec.parking.ui.base.BasePresenter;
import com.dalnotec.parking.ui.base.BaseView;

public interface WaybillListContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
