/*
 * Callbacks presenters use to report errors, an order-request failure and loading state to a
 * screen.
 */
package com.dalnotec.parking.ui.base;

/**
 * View基类
 */
public interface BaseView {

    void showErrorMsg(String msg);

    void requestOrderError();

    void showLoading();

    void hideLoading();
}
