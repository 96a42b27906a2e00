/*
 * Fragment base without a presenter: onCreateView inflates getLayoutId(), onViewCreated binds
 * views with ButterKnife and then runs initUI and initEventAndData, and onDestroyView unbinds.
 */
package com.dalnotec.parking.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 无MVP的Fragment基类
 */
public abstract class SimpleFragment extends Fragment {

    protected Context mContext;
    private Unbinder mUnBinder;

    @Override
    public void onAttach(Context context) {
        // Stores the attach context for subclasses before the super call.
        mContext = context;
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds against the inflated view, since the fragment's fields live in it rather than in
        // the activity.
        mUnBinder = ButterKnife.bind(this, view);
        initUI();
        initEventAndData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view destroyed before binding ran.
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
    }

    public void initUI() {
    }

    protected abstract int getLayoutId();

    protected abstract void initEventAndData();
}
