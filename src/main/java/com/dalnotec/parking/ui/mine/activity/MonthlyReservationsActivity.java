/*
 * Shows a two-tab pager for monthly parking. Tab 0 lists spaces through MonthlyListFragment and
 * tab 1 lists booking records through MonthlyRecordListFragment. initEventAndData builds the pager
 * once and links the tab strip to it. The titles array sets both the tab labels and the page
 * count.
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
import com.dalnotec.parking.model.bean.DataParkingPlaceInfo;
import com.dalnotec.parking.ui.base.BaseActivity;
import com.dalnotec.parking.ui.mine.contract.MonthlyReservationsContract;
import com.dalnotec.parking.ui.mine.fragment.MonthlyListFragment;
import com.dalnotec.parking.ui.mine.fragment.MonthlyRecordListFragment;
import com.dalnotec.parking.ui.mine.presenter.MonthlyReservationsPresenter;
import com.dalnotec.parking.widget.CustomTabLayout;

import java.util.List;

public class MonthlyReservationsActivity extends BaseActivity<MonthlyReservationsPresenter>
    implements MonthlyReservationsContract.View {

  @BindView(R.id.view_pager) ViewPager pager;
  @BindView(R.id.tab_layout) CustomTabLayout tabLayout;

  public static void start(Context context) {
    Intent intent = new Intent(context, MonthlyReservationsActivity.class);
    context.startActivity(intent);
  }

  @Override protected int getLayout() {
    return R.layout.activity_monthly_reservations;
  }

  @Override protected void initInject() {
    getActivityComponent().inject(this);
  }

  @Override public void initUI() {
    super.initUI();
    setTitle("车位预定");
  }

  @Override protected void initEventAndData() {
    initTabLayout();
  }

  private void initTabLayout() {
    pager.setHorizontalScrollBarEnabled(true);
    // A limit of 3 exceeds the two pages, so both fragments stay alive while the user switches
    // tabs.
    pager.setOffscreenPageLimit(3);
    pager.setAdapter(new PageAdapter(getSupportFragmentManager()));
    pager.setCurrentItem(0);
    tabLayout.setupWithViewPager(pager);
  }

  private class PageAdapter extends FragmentPagerAdapter {

    String[] titles = new String[] { "车位信息", "预定记录" };

    public PageAdapter(FragmentManager fm) {
      super(fm);
    }

    /**
     * FragmentPagerAdapter calls this only when the fragment for a position is not already in the
     * FragmentManager. Any position other than 0 yields the record list.
     */
    @Override public Fragment getItem(int position) {
      Fragment fragment;
      if (position == 0) {
        fragment = MonthlyListFragment.newInstance();
      } else {
        fragment = MonthlyRecordListFragment.newInstance();
      }
      return fragment;
    }

    @Override public CharSequence getPageTitle(int position) {
      return titles[position];
    }

    /**
     * The count comes from titles, so adding a tab needs a title here and a matching branch in
     * getItem.
     */
    @Override public int getCount() {
      return titles.length;
    }
  }

  @Override public void requestOrderError() {
  }

  @Override public void showEmptyPage() {

  }

  @Override public void stopRefreshLayoutAnim() {

  }

  @Override public void enableLoadMore(boolean enable) {

  }

  @Override public void setMonthlyListData(boolean isRefresh, List<DataParkingPlaceInfo> infoList) {

  }
}
