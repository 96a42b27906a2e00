/*
 * Shows appeals of one type as a paged, pull-to-refresh list whose rows offer modify and cancel
 * actions. newInstance stores the type in the arguments, and initEventAndData reads it and asks
 * the presenter for the first page. Refresh, load-more and event code 17 repeat the same query
 * with isRefresh true or false. The presenter answers through the view callbacks:
 * setAppealListData replaces or appends rows, showEmptyPage swaps in the no-data layout, and
 * enableLoadMore and stopRefreshLayoutAnim drive the refresh layout. currentAppealInfo holds the
 * row last chosen for modify or cancel, so successCancel knows which row to update.
 */
package com.dalnotec.parking.ui.mine.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dalnotec.parking.R;
import com.dalnotec.parking.model.bean.DataAppealInfo;
import com.dalnotec.parking.ui.base.BaseFragment;
import com.dalnotec.parking.ui.dialog.AlertDialog;
import com.dalnotec.parking.ui.mine.activity.CreateAppealActivity;
import com.dalnotec.parking.ui.mine.adapter.AppealListAdapter;
import com.dalnotec.parking.ui.mine.contract.AppealListContract;
import com.dalnotec.parking.ui.mine.presenter.AppealListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AppealListFragment extends BaseFragment<AppealListPresenter> implements AppealListContract.View, OnRefreshListener, OnLoadMoreListener {

    /**
     * newInstance writes under this key and initEventAndData reads it; if they ever use different
     * keys, Bundle.getInt falls back to 0 and that becomes the type.
     */
    public static String INTENT_TYPE_KEY = "intent_type_key";

    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;

    @BindView(R.id.srl_content)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.layout_no_data)
    View layoutNoData;

    private AppealListAdapter listAdapter;
    /**
     * Read once in initEventAndData and then passed unchanged to every list query.
     */
    private int type;
    /**
     * Set by onModifyClick and by the cancel confirmation; successCancel edits whatever row was
     * stored here last.
     */
    DataAppealInfo currentAppealInfo;

    /**
     * Putting the type in the arguments Bundle rather than a field lets it survive the fragment
     * being recreated by the system.
     */
    public static AppealListFragment newInstance(int type) {
        AppealListFragment fragment = new AppealListFragment();
        Bundle args = new Bundle();
        args.putInt(INTENT_TYPE_KEY, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initUI() {
        super.initUI();
        rcvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcvContent.setHasFixedSize(true);
        rcvContent.setNestedScrollingEnabled(false);
        // The click listener passed here is a field initialised when the fragment is constructed,
        // so it is already non-null by the time initUI runs.
        listAdapter = new AppealListAdapter(getActivity());
        listAdapter.setOnAppealClickListener(onAppealClickListener);
        listAdapter.setOnItemClick((position, info) -> {

        });
        // Gives the adapter a list before the first response arrives, so showEmptyPage and
        // appendData have something to work on.
        listAdapter.setData(new ArrayList<>());
        rcvContent.setAdapter(listAdapter);
        // Both gestures come back to this fragment: onRefresh asks for the list from the start and
        // onLoadMore asks for the next part.
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initEventAndData() {
        // getArguments() returns null if the fragment was built with the constructor instead of
        // newInstance, and the call would then fail.
        type = getArguments().getInt(INTENT_TYPE_KEY);
        mPresenter.queryAppealList(type, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_appeal_list;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // isRefresh false makes the response go through appendData instead of replacing the rows.
        mPresenter.queryAppealList(type, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.queryAppealList(type, true);
    }

    @Override
    public void stopRefreshLayoutAnim() {
        // The view fields are nulled by the binding's unbind, so a late presenter callback after
        // teardown returns here instead of failing.
        if (refreshLayout == null) return;

        // Both animations are finished because the fragment does not track which gesture started
        // the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showEmptyPage() {
        // listAdapter is still null if this runs before initUI.
        if (listAdapter != null) {
            listAdapter.getData().clear();
            listAdapter.notifyDataSetChanged();
        }

        rcvContent.setVisibility(View.GONE);
        layoutNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void enableLoadMore(boolean enable) {
        refreshLayout.setEnableLoadMore(enable);
    }

    @Override
    public void setAppealListData(boolean isRefresh, List<DataAppealInfo> list) {
        // Any data response brings the list back into view, even when the list it carries is
        // empty.
        layoutNoData.setVisibility(View.GONE);
        rcvContent.setVisibility(View.VISIBLE);
        if (isRefresh) {
            listAdapter.setData(list);
        } else {
            listAdapter.appendData(list);
        }

        listAdapter.notifyDataSetChanged();
    }

    private AppealListAdapter.OnAppealClickListener onAppealClickListener = new AppealListAdapter.OnAppealClickListener() {
        @Override
        public void onModifyClick(DataAppealInfo appealInfo) {
            currentAppealInfo = appealInfo;
            CreateAppealActivity.start(getActivity(), appealInfo);
        }

        @Override
        public void onCancelClick(DataAppealInfo appealInfo) {
            // With outside touches disabled, only the two buttons close the dialog.
            AlertDialog alertDialog = new AlertDialog(getActivity());
            alertDialog.setTextView("取消申诉？");
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setSureButton("确定", (dialog, which) -> {
                // The row is stored only on confirm, so choosing the second button leaves any
                // earlier selection in place.
                currentAppealInfo = appealInfo;
                mPresenter.cancelAppeal(appealInfo.getAp_Id());
                dialog.dismiss();
            });
            alertDialog.setCancelButton("再想想", ((dialog, which) -> {
                dialog.dismiss();
            }));
            alertDialog.dismiss();
            alertDialog.show();
        }
    };

    @Override
    public void successCancel() {
        // Updates the stored row in place to status 6 with the cancelled label and redraws,
        // instead of reloading the whole list.
        currentAppealInfo.setAp_status(6);
        currentAppealInfo.setStatusTxt("已取消");
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void onEventAccept(int eventCode, Object data) {
        super.onEventAccept(eventCode, data);
        // Event code 17 reloads the list from the first page; other codes are left to the base
        // class.
        if (eventCode == 17) {
            mPresenter.queryAppealList(type, true);
        }
    }

    @Override
    public void requestOrderError() {

    }
}
