/*
 * Base for MVP screens: onCreate sets the layout, binds views with ButterKnife, lets the subclass
 * inject its presenter through Dagger, attaches it, subscribes to RxBus on the main thread, then
 * runs initUI and initEventAndData. onDestroy disposes the subscription, detaches the presenter
 * and unbinds views. Loading state is a single ProgressBar added lazily to the content frame and
 * toggled by showLoading and hideLoading.
 */
package com.dalnotec.parking.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.dalnotec.parking.app.App;
import com.dalnotec.parking.component.RxBus;
import com.dalnotec.parking.di.component.ActivityComponent;
import com.dalnotec.parking.di.component.DaggerActivityComponent;
import com.dalnotec.parking.di.module.ActivityModule;
import com.dalnotec.parking.util.ToastUtil;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * MVP Activity基类
 */
public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity implements BaseView {

    /**
     * Filled by initInject; may stay null if the subclass injects nothing, which the null checks
     * in onCreate and onDestroy allow.
     */
    @Inject
    protected T mPresenter;
    protected Activity mContext;
    private Unbinder mUnBinder;
    private Disposable eventDisposable;
    private ProgressBar loadingView;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind so the bound views exist.
        setContentView(getLayout());
        mUnBinder = ButterKnife.bind(this);
        mContext = this;
        // Injection runs after binding and before attachView, so the presenter exists when
        // attached.
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // Every bus event reaches onEventAccept on the main thread until onDestroy disposes this
        // subscription.
        eventDisposable = RxBus.get().toFlowable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> onEventAccept(event.code, event.data));
        // Subclass hooks run last, once the presenter and bus subscription are ready.
        initUI();
        initEventAndData();
    }

    /**
     * Builds a new component on each call, combining the application component with this
     * activity's module.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(App.getAppComponent())
                .activityModule(getActivityModule())
                .build();
    }

    protected ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops bus events from reaching a screen whose views are being released.
        if (eventDisposable != null) {
            eventDisposable.dispose();
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        super.onDestroy();
    }

    /**
     * Optional hook run before initEventAndData; empty by default.
     */
    public void initUI() {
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

    /**
     * 加载中: 页面中间的进度圈
     */
    @Override
    public void showLoading() {
        // The bar is created once and reused, centred in android.R.id.content, a FrameLayout,
        // above the screen layout.
        if (loadingView == null) {
            loadingView = new ProgressBar(this);
            ((FrameLayout) findViewById(android.R.id.content)).addView(loadingView,
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading has never run.
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Layout resource id passed to setContentView.
     */
    protected abstract int getLayout();

    /**
     * Runs before attachView; the subclasses here call getActivityComponent().inject(this).
     */
    protected abstract void initInject();

    protected abstract void initEventAndData();
}
