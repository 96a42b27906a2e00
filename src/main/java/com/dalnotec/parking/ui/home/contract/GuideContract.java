/*
 * Declares empty presenter and view roles for the guide screen, adding nothing beyond the base
 * contracts.
 */
package com.dalnotec.parking.ui.home.contract;

import com.dalnotec.parking.ui.base.BasePresenter;
import com.dalnotec.parking.ui.base.BaseView;

public interface GuideContract {
    interface Presenter extends BasePresenter<View> {
    }

    interface View extends BaseView{
    }
}
