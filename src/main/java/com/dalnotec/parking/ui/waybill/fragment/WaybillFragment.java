/*
 * Hosts the waybill tab: a status-bar-sized spacer at the top, then a pager with a single
 * WaybillListFragment page linked to the tab layout.
 */
package com.dalnotec.parking.ui.waybill.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.dalnotec.parking.R;
import com.dalnotec.parking.ui.base.BaseFragment;
import com.dalnotec.parking.ui.waybill.contract.WaybillContract;
import com.dalnotec.parking.ui.waybill.presenter.WaybillPresenter;
import com.dalnotec.parking.util.StatusBarUtils;
import com.dalnotec.parking.widget.CustomTabLayout;

/**
 * 运单: 选项卡下的运单列表
 */
public class WaybillFragment extends BaseFragment<WaybillPresenter> implements WaybillContract.View {

    @BindView(R.id.view_pager)
    ViewPager pager;
    @BindView(R.id.tab_layout)
    CustomTabLayout tabLayout;
    @BindView(R.id.v_fill)
    View vFill;

    /**
     * One title means getCount returns 1, so the pager has one page.
     */
    private final String[] titles = {"运单"};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_waybill;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initUI() {
        super.initUI();
        // Sets the spacer to the status bar height so the tabs sit below the status bar.
        ViewGroup.LayoutParams layoutParams = vFill.getLayoutParams();
        layoutParams.height = StatusBarUtils.getStatusBarHeight(getActivity());
        vFill.setLayoutParams(layoutParams);
    }

    @Override
    protected void initEventAndData() {
        // The child fragment manager is needed because the pages are nested inside this fragment.
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Ignores position and always builds a new WaybillListFragment; with one title
                // only position 0 occurs.
                return new WaybillListFragment();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

            @Override
            public int getCount() {
                return titles.length;
            }
        });
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    public void requestOrderError() {
    }
}
