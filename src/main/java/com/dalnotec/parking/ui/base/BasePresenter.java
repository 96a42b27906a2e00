/*
 * Presenter contract: attachView links a view, detachView releases it.
 */
package com.dalnotec.parking.ui.base;

/**
 * Presenter基类
 */
public interface BasePresenter<T extends BaseView> {

    void attachView(T view);

    void detachView();
}
