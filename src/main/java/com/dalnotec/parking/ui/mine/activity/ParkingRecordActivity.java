/*
 * Shows parking records in three tabs (all, entry, exit), each a ParkingRecordListFragment built
 * from the type at the same position. A pager adapter creates the pages from the parallel titles
 * and types arrays, and the tab layout follows the pager. The contract's list callbacks are empty
 * here.
 */
package com.dalnotec.parking.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.dalnotec.parking.R;
import com.dalnotec.parking.model.bean.DataParkingRecord;
import com.dalnotec.parking.ui.base.BaseActivity;
import com.dalnotec.parking.ui.mine.contract.ParkingContract;
import com.dalnotec.parking.ui.mine.fragment.ParkingRecordListFragment;
import com.dalnotec.parking.ui.mine.presenter.ParkingPresenter;
import com.dalnotec.parking.widget.CustomTabLayout;

import java.util.List;

/**
 * 停车记录: 全部/入场/出场分页签显示
 */
public class ParkingRecordActivity extends BaseActivity<ParkingPresenter> implements ParkingContract.View {

    @BindView(R.id.tab_layout)
    CustomTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager pager;

    private final String[] titles = {"全部", "入场", "出场"};
    /**
     * Types 0, 1 and 2 match the titles at the same index; both arrays must stay the same length
     * because getCount uses titles.length.
     */
    private final int[] types = {0, 1, 2};

    public static void start(Context context) {
        context.startActivity(new Intent(context, ParkingRecordActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_parking_record;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initUI() {
        super.initUI();
        setTitle("停车记录");
    }

    @Override
    protected void initEventAndData() {
        // A limit of 3 with 3 tabs keeps all pages in memory, so their loaded lists survive tab
        // switches.
        pager.setOffscreenPageLimit(titles.length);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Only runs for a position that has no fragment yet.
                return ParkingRecordListFragment.newInstance(types[position]);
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

    /**
     * These View callbacks and the ones below are left empty.
     */
    @Override
    public void setParkingRecordListData(boolean isRefresh, List<DataParkingRecord> dataList) {
    }

    @Override
    public void enableLoadMore(boolean isEnable) {
    }

    @Override
    public void stopRefreshLayoutAnim() {
    }

    @Override
    public void showEmptyPage() {
    }

    @Override
    public void requestOrderError() {
    }
}
