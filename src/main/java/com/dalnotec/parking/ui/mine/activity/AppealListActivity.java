/*
 * Shows appeal records in three tabs, each a swipeable page backed by an AppealListFragment that
 * is filtered by a status code. start opens the screen with no extras. After injection and the
 * title are set, initEventAndData builds the pager and ties the tab strip to it. The PageAdapter's
 * title array sets both the number of tabs and their labels.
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
import com.dalnotec.parking.model.bean.DataAppealInfo;
import com.dalnotec.parking.ui.base.BaseActivity;
import com.dalnotec.parking.ui.mine.contract.AppealListContract;
import com.dalnotec.parking.ui.mine.fragment.AppealListFragment;
import com.dalnotec.parking.ui.mine.presenter.AppealListPresenter;
import com.dalnotec.parking.widget.CustomTabLayout;

import java.util.List;

public class AppealListActivity extends BaseActivity<AppealListPresenter> implements AppealListContract.View {

  @BindView(R.id.tab_layout)
  CustomTabLayout tabLayout;
  @BindView(R.id.view_pager)
  ViewPager pager;

  /**
   * No extras are passed; each tab's fragment carries its own status filter.
   */
  public static void start(Context context) {
    Intent intent = new Intent(context, AppealListActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected void initInject() {
    // Injection fills the presenter before the base class goes on to use it.
    getActivityComponent().inject(this);
  }

  @Override
  public void initUI() {
    super.initUI();
    setTitle("异常申诉");
  }

  @Override
  protected void initEventAndData() {
    initTabLayout();
  }

  private void initTabLayout() {
    pager.setHorizontalScrollBarEnabled(true);
    // With three pages, a limit of 3 keeps every tab's fragment alive while switching, so none is
    // recreated on return.
    pager.setOffscreenPageLimit(3);
    // The adapter uses the support fragment manager, so the page fragments are owned by this
    // activity.
    pager.setAdapter(new PageAdapter(getSupportFragmentManager()));
    // Page 0 is the all-records tab, matching status 100 in getItem.
    pager.setCurrentItem(0);
    tabLayout.setupWithViewPager(pager);
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_appeal_list;
  }

  @Override
  public void requestOrderError() {

  }

  @Override
  public void successCancel() {

  }

  @Override
  public void enableLoadMore(boolean enable) {

  }

  @Override
  public void stopRefreshLayoutAnim() {

  }

  @Override
  public void showEmptyPage() {

  }


  @Override
  public void setAppealListData(boolean showLoadMore, List<DataAppealInfo> list) {

  }


  /**
   * Tab order must match the status codes in getItem: position 0 -> 100 (all), 1 -> 0 (just
   * submitted), anything else -> 1 (handled), the codes of DataAppealInfo.
   */
  private class PageAdapter extends FragmentPagerAdapter {
    /**
     * Index i labels tab i, and the array's length is the page count that getCount returns; adding
     * a title adds a page.
     */
    String[] titles = new String[]{
        "全部",
        "待处理",
        "已处理",
    };

    public PageAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public Fragment getItem(int position) {
      // Any position other than 0 or 1 falls through to status 1, so a fourth title would silently
      // reuse that filter.
      if (position == 0) {
        return AppealListFragment.newInstance(100);
      } else if (position == 1) {
        return AppealListFragment.newInstance(0);
      }

      return AppealListFragment.newInstance(1);
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return titles[position];
    }

    @Override
    public int getCount() {
      // Three titles give three pages, which fits within the offscreen limit set above.
      return titles.length;
    }
  }
}
