/*
 * MVP layer over SimpleFragment: onViewCreated injects and attaches the presenter and subscribes
 * to RxBus before the superclass binds views and runs initUI and initEventAndData. onDestroyView
 * disposes the subscription and detaches the presenter before views are unbound. Loading is
 * delegated to the host activity when it implements BaseView.
 */
package com.dalnotec.parking.ui.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalnotec.parking.app.App;
import com.dalnotec.parking.component.RxBus;
import com.dalnotec.parking.di.component.DaggerFragmentComponent;
import com.dalnotec.parking.di.component.FragmentComponent;
import com.dalnotec.parking.di.module.FragmentModule;
import com.dalnotec.parking.util.ToastUtil;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * MVP Fragment基类
 */
public abstract class BaseFragment<T extends BasePresenter> extends SimpleFragment implements BaseView {

    /**
     * Set by initInject; onViewCreated uses it directly, so initInject must inject it.
     */
    @Inject
    protected T mPresenter;

    private Disposable eventDisposable;

    /**
     * New component on each call from the application component and this fragment's module.
     */
    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(App.getAppComponent())
                .fragmentModule(getFragmentModule())
                .build();
    }

    protected FragmentModule getFragmentModule() {
        return new FragmentModule(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Inject and attach come before super.onViewCreated so the hooks it calls can use the
        // presenter.
        initInject();
        mPresenter.attachView(this);
        // Tied to the view lifecycle: created in each onViewCreated and disposed in onDestroyView.
        eventDisposable = RxBus.get().toFlowable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> onEventAccept(event.code, event.data));
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (eventDisposable != null) {
            eventDisposable.dispose();
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroyView();
    }

    /**
     * RxBus 事件
     */
    public void onEventAccept(int eventCode, Object data) {
    }

    @Override
    public void showErrorMsg(String msg) {
        ToastUtil.showMsg(msg);
    }

    @Override
    public void showLoading() {
        // With no BaseView host, including a detached fragment whose getActivity() is null, the
        // call is ignored.
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).hideLoading();
        }
    }

    protected abstract void initInject();
}
