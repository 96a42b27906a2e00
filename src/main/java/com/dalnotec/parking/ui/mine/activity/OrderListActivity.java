/*
 * Shows the user's orders as tabs, one OrderListFragment per order type, switched through a
 * ViewPager and a tab layout. The parallel titles and types arrays decide how many tabs there are
 * and which type each page loads. The contract's list callbacks are left empty in this activity.
 */
package com.dalnotec.parking.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.dalnotec.parking.R;
import com.dalnotec.parking.model.bean.OrderInfoBean;
import com.dalnotec.parking.model.enums.OrderTypeEnum;
import com.dalnotec.parking.ui.base.BaseActivity;
import com.dalnotec.parking.ui.mine.contract.OrderContract;
import com.dalnotec.parking.ui.mine.fragment.OrderListFragment;
import com.dalnotec.parking.ui.mine.presenter.OrderPresenter;
import com.dalnotec.parking.widget.CustomTabLayout;

import java.util.List;

/**
 * 我的订单: 按订单类型分页签显示
 */
public class OrderListActivity extends BaseActivity<OrderPresenter> implements OrderContract.View {

    @BindView(R.id.tab_layout)
    CustomTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager pager;

    /**
     * titles and types are indexed by the same position and must stay the same length; position 0
     * pairs the "all" title with type 0.
     */
    private final String[] titles = {"全部", "临停订单", "聚合订单"};
    private final int[] types = {0, OrderTypeEnum.TYPE_TEMP.getCode(), OrderTypeEnum.TYPE_AGG.getCode()};

    public static void start(Context context) {
        context.startActivity(new Intent(context, OrderListActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initUI() {
        super.initUI();
        setTitle("我的订单");
    }

    @Override
    protected void initEventAndData() {
        // A limit equal to the tab count keeps every page alive, so switching tabs does not
        // recreate the fragments.
        pager.setOffscreenPageLimit(titles.length);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Called only when the fragment for a position does not exist yet, and creates it
                // with that position's order type.
                return OrderListFragment.newInstance(types[position]);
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
     * These View callbacks and the ones below are empty here.
     */
    @Override
    public void setOrderList(boolean isRefresh, List<OrderInfoBean> dataList) {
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
