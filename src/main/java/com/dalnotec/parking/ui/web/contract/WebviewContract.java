package com.dalnotec.parking.ui.web.contract;

import com.dalnotec.parking.ui.base.BasePresenter;
import com.dalnotec.parking.ui.base.BaseView;

/**
 * The web page needs no presenter calls.
 */
public interface WebviewContract {

    /**
     * Both interfaces are empty; they only give the web page the typed View and Presenter pair the
     * base classes expect.
     */
    interface Presenter extends BasePresenter<View> {
    }

    interface View extends BaseView {
    }
}
