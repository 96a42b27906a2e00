/*
 * Declares an empty view and presenter, so the payment detail screen gets only what BaseView and
 * BasePresenter provide.
 */
package com.dalnotec.parking.ui.mine.contract;

import com.dalnotec.parking.ui.base.BasePresenter;
import com.dalnotec.parking.ui.base.BaseView;

/**
 * 缴费详情
 */
public interface PayLogDetailContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
