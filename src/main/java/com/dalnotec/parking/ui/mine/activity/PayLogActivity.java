/*
 * Shows the payment history as two swipeable tabs, one for temporary-parking payments and one for
 * monthly-card payments, and each page is its own list fragment. initEventAndData builds the pager
 * and links the tab strip to it. The PayLogContract.View callbacks have empty bodies, so calls to
 * them leave this screen as it is.
 */
package com.dalnotec.parking.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.dalnotec.parking.R;
import com.dalnotec.parking.model.bean.DataPayLogInfo;
import com.dalnotec.parking.ui.base.BaseActivity;
import com.dalnotec.parking.ui.mine.contract.PayLogContract;
import com.dalnotec.parking.ui.mine.fragment.PayLogListFragment;
import com.dalnotec.parking.ui.mine.fragment.PayMonthLogListFragment;
import com.dalnotec.parking.ui.mine.presenter.PayLogPresenter;
import com.dalnotec.parking.widget.CustomTabLayout;

import java.util.List;

public class PayLogActivity extends BaseActivity<PayLogPresenter> implements PayLogContract.View{

    @BindView(R.id.view_pager)
    ViewPager pager;
    @BindView(R.id.tab_layout)
    CustomTabLayout tabLayout;


    /**
     * Launches this screen with no extras; none are needed because both tab fragments are built by
     * newInstance without arguments.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, PayLogActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pay_log;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initUI() {
        super.initUI();
        setTitle("缴费记录");
    }

    @Override
    protected void initEventAndData() {
        initTabLayout();
    }


    /**
     * The offscreen limit of 3 is above the two pages, so once both fragments are created they
     * stay attached and swiping back does not rebuild them.
     */
    private void initTabLayout(){
        pager.setHorizontalScrollBarEnabled(true);
        pager.setOffscreenPageLimit(3);
        pager.setAdapter(new PageAdapter(getSupportFragmentManager()));
        pager.setCurrentItem(0);
        // Runs after setAdapter so the pager already has its pages and titles when the tab layout
        // is linked to it.
        tabLayout.setupWithViewPager(pager);
    }


    @Override
    public void requestOrderError() {

    }

    /**
     * 设置缴费记录信息
     *
     * @param orders
     */
    @Override
    public void setPayLogList(boolean isRefresh, List<DataPayLogInfo> orders) {

    }

    @Override
    public void enableLoadMore(boolean isLoadMore) {

    }

    /**
     * 显示空的页面
     */
    @Override
    public void showEmptyPage() {

    }

    /**
     * 停止刷新LAYOUT
     */
    @Override
    public void stopRefreshLayoutAnim() {

    }


    /**
     * The page count comes from titles, so adding a tab means adding a title here and a branch in
     * getItem.
     */
    private class PageAdapter extends FragmentPagerAdapter {

        String[] titles = {"临停", "月卡"};

        public PageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 yields the monthly list, e.g. position 1 gives
            // PayMonthLogListFragment.
            if (position == 0) {
                return PayLogListFragment.newInstance();
            }
            else {
                return PayMonthLogListFragment.newInstance();
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The pager only asks for positions 0 to getCount()-1, so the index stays inside
            // titles.
            return titles[position];
        }

        @Override
        public int getCount() {
            return titles.length;
        }
    }
}
