/*
 * Owns a CompositeDisposable: each subscription given to addSubscribe or made by post is
 * collected, and detachView clears them and drops the view. post applies RxUtil's scheduler helper
 * and result handler to a StrategyHttpResponse stream, then subscribes the given CommonSubscriber.
 */
package com.dalnotec.parking.ui.base;

import com.dalnotec.parking.http.response.StrategyHttpResponse;
import com.dalnotec.parking.util.RxUtil;
import com.dalnotec.parking.widget.rx.CommonSubscriber;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 基于Rx的Presenter封装, 控制订阅的生命周期
 */
public class RxPresenter<T extends BaseView> implements BasePresenter<T> {

    protected T mView;
    protected CompositeDisposable mCompositeDisposable;

    protected void addSubscribe(Disposable subscription) {
        addSubscribe(false, subscription);
    }

    protected void addSubscribe(boolean showLoading, Disposable subscription) {
        // Loading is shown only while a view is attached.
        if (showLoading && mView != null) {
            mView.showLoading();
        }
        // Created lazily and reused after detachView, since clear leaves a CompositeDisposable
        // usable.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    protected <E> void post(Flowable<StrategyHttpResponse<E>> flowable, CommonSubscriber<E> subscriber) {
        // The two-argument form shows loading by default.
        post(true, flowable, subscriber);
    }

    protected <E> void post(boolean showLoading, Flowable<StrategyHttpResponse<E>> flowable, CommonSubscriber<E> subscriber) {
        addSubscribe(showLoading, flowable.compose(RxUtil.<StrategyHttpResponse<E>>rxSchedulerHelper())
                .compose(RxUtil.<E>handleResult())
                .subscribeWith(subscriber));
    }

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        if (mCompositeDisposable != null) {
            // Clearing disposes pending requests so their results stop reaching the subscriber
            // once the view is gone.
            mCompositeDisposable.clear();
        }
        this.mView = null;
    }
}
