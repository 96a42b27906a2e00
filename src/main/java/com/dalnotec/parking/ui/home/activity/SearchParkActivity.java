/*
 * Searches for parks by keyword and shows either saved search history or search results in one
 * list. An empty box asks the presenter for history through querySearchList, and history is
 * displayed by showHistoryList. A keyword starts an asynchronous AMap POI search in the stored
 * city; its result arrives in onPoiSearched and replaces the list. Tapping an item hands it back
 * and closes, while the adapter's list-click callback saves the bean to history and opens a
 * navigation-app picker. rlHistoryHeadView is shown with history and hidden once a search returns
 * results.
 */
package com.dalnotec.parking.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.dalnotec.parking.R;
import com.dalnotec.parking.component.RxBus;
import com.dalnotec.parking.model.bean.SearchParkBean;
import com.dalnotec.parking.ui.base.BaseActivity;
import com.dalnotec.parking.ui.dialog.PickerViewDialog;
import com.dalnotec.parking.ui.home.adapter.SearchParkListAdapter;
import com.dalnotec.parking.ui.home.contract.SearchParkContract;
import com.dalnotec.parking.ui.home.presenter.SearchParkPresenter;
import com.dalnotec.parking.util.MapUtil;
import com.dalnotec.parking.util.PreferenceUtils;
import com.dalnotec.parking.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索停车场
 */
public class SearchParkActivity extends BaseActivity<SearchParkPresenter> implements
    SearchParkContract.View,PoiSearch.OnPoiSearchListener {

  @BindView(R.id.rcvSearchHistory)
  RecyclerView rcvSearchHistory;
  @BindView(R.id.etSearch)
  EditText     etSearch;
  @BindView(R.id.rlHistoryHeadView)
  RelativeLayout rlHistoryHeadView;
  @BindView(R.id.btnCleanInput)
  ImageButton  btnCleanInput;

  /**
   * Kept so onPoiSearched can ignore any result whose query is not equal to the latest one, such
   * as a slower reply from an earlier keyword.
   */
  private PoiSearch.Query query;// Poi查询条件类
  private PoiSearch poiSearch;// POI搜索
  private PickerViewDialog pickerViewDialog;

  /**
   * Replaced with a fresh list on every successful search and handed to the adapter.
   */
  private List<SearchParkBean> searchParkBeans;
  private SearchParkListAdapter listAdapter;


  public static void start(Context context) {
    Intent starter = new Intent(context, SearchParkActivity.class);
    context.startActivity(starter);
  }


  @Override
  public void requestOrderError() {

  }

  @Override
  protected void initInject() {
    getActivityComponent().inject(this);
  }

  @Override
  public void initUI() {
    super.initUI();
    setTitle("附近车场");
    etSearch.setOnEditorActionListener((v, actionId, event) -> {
      // Only the keyboard's search action is consumed; other actions return false so the EditText
      // handles them as usual.
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        // The search runs before the keyboard is hidden. hideKeyboard needs a focused view and will
        // throw if none has focus.
        doSearchQuery();
        hideKeyboard();
        return true;
      }
      return false;
    });

    rcvSearchHistory.setLayoutManager(new LinearLayoutManager(this));
    rcvSearchHistory.setHasFixedSize(true);
    rcvSearchHistory.setNestedScrollingEnabled(false);
    listAdapter = new SearchParkListAdapter(this);
    /**
     * 选中停车场，返回上一页
     */
    listAdapter.setOnItemClick((v, bean) -> {
          // Sends the chosen bean on RxBus under code 25, then finishes.
          RxBus.get().send(25, bean);
        finish();
    });
    /**
     * 确认后，直接跳转至地图APP进行导航
     */
    listAdapter.setOnListClickListener(bean ->{

      // The bean is saved to history before the picker opens, so it is stored even if no map app
      // is chosen.
      mPresenter.insertData(bean);
      openMapNav(bean);
    });
    listAdapter.setData(new ArrayList<>());
    rcvSearchHistory.setAdapter(listAdapter);
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_search_park;
  }

  @Override
  protected void initEventAndData() {
      // Starts with an empty result list, then loads history for the initial view.
      searchParkBeans = new ArrayList<>();
      mPresenter.querySearchList();
  }


  @Override
  public void onPoiSearched(PoiResult poiResult, int resultCode) {
    // Only resultCode 1000 is handled; any other code leaves the list as it was, with no message.
    if (resultCode == 1000) {
      searchParkBeans = new ArrayList<>();
      if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
        if (poiResult.getQuery().equals(query)) {// 是否是同一条
          // With page 0 and a page size of 20 set in doSearchQuery, this holds at most 20 items.
          List<PoiItem> poiItems = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始
          for (PoiItem parkEntity : poiItems) {
            SearchParkBean bean = new SearchParkBean();
            bean.setPoiId(parkEntity.getPoiId());
            bean.setTitle(parkEntity.getTitle());
            bean.setAddress(parkEntity.getSnippet());
            // Coordinates come from the item's LatLonPoint, and the snippet becomes the address.
            bean.setLatitude(parkEntity.getLatLonPoint().getLatitude());
            bean.setLongitude(parkEntity.getLatLonPoint().getLongitude());
            searchParkBeans.add(bean);
          }

          // If nothing was found, the header stays as it was while the list is emptied.
          if (!searchParkBeans.isEmpty()) {
            rlHistoryHeadView.setVisibility(View.GONE);
          }

          listAdapter.setData(searchParkBeans);
          listAdapter.notifyDataSetChanged();
        }
      }
    }
  }

  @Override
  public void onPoiItemSearched(PoiItem poiItem, int resultCode) {

  }

  /**
   * 开始进行poi搜索
   */
  protected void doSearchQuery() {
    String keyword = etSearch.getText().toString().trim();

    // The keyword is trimmed, so a blank or spaces-only box shows history instead of searching.
    if (TextUtils.isEmpty(keyword)) {
      mPresenter.querySearchList();
      return;
    }

    // The clear button appears only once a real search starts.
    btnCleanInput.setVisibility(View.VISIBLE);
    String city = PreferenceUtils.getString("file_common", "common_location_city");
    query = new PoiSearch.Query(keyword, "", city);//第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个为城市
    query.setPageSize(20);// 设置每页最多返回多少条poiitem
    query.setPageNum(0);//设置查询页码
    // Limits results to the query's city, the stored one.
    query.setCityLimit(true);//查询是否限制区域
    // If PoiSearch throws AMapException the trace is printed and no search runs, so the list stays
    // unchanged.
    try {
      poiSearch = new PoiSearch(this, query);
      poiSearch.setOnPoiSearchListener(this);
      poiSearch.searchPOIAsyn();
    } catch (AMapException e) {
      e.printStackTrace();
    }
  }


  /**
   * 导航.
   */
  private void openMapNav(SearchParkBean bean) {
    // Same map-app picker as the nearby list: index 0 uses MapUtil.openGaoDeNavi and any other
    // index MapUtil.openBaiDuNavi, each only when MapUtil reports the app installed, otherwise a
    // toast. The destination is the bean's latitude, longitude and title.
    pickerViewDialog = new PickerViewDialog(SearchParkActivity.this, R.array.nav_maps_array);
    pickerViewDialog.setOnSelectPickerItem((position) -> {
      if (position == 0) {
        if (MapUtil.isGdMapInstalled()) {
          MapUtil.openGaoDeNavi(this,0, 0, "", bean.getLatitude(), bean.getLongitude(),
              bean.getTitle());
        } else {
          ToastUtil.showMsg("高德地图未安装");
        }
      } else {
        if (MapUtil.isBaiduMapInstalled()) {
          MapUtil.openBaiDuNavi(this,0, 0, "", bean.getLatitude(), bean.getLongitude(),
              bean.getTitle());
        } else {
          ToastUtil.showMsg("百度地图未安装");
        }
      }
    });
    pickerViewDialog.show();
  }

  @Override
  public void showHistoryList(List<SearchParkBean> searchParkBeans) {
    // History always shows the header, even when the list is empty.
    rlHistoryHeadView.setVisibility(View.VISIBLE);
    listAdapter.setData(searchParkBeans);
    listAdapter.notifyDataSetChanged();
  }

  @OnClick({R.id.btnCleanInput, R.id.btnClearLocal})
  public void onViewClick(View v) {
    switch (v.getId()) {
      case R.id.btnCleanInput://清空输入框内容
        // Emptying the box hides the clear button and returns to history.
        hideKeyboard();
        etSearch.setText("");
        btnCleanInput.setVisibility(View.GONE);
        mPresenter.querySearchList();
        break;
      case R.id.btnClearLocal://清空搜藏的搜索历史
        hideKeyboard();
        // Clears stored history first, then asks for history again to refresh the list.
        mPresenter.clearLocalSearchHistory();
        mPresenter.querySearchList();
        break;
    }
  }

  /**
   * Hides the soft keyboard for the focused view's window; used by the search action and both
   * buttons.
   */
  private void hideKeyboard(){
    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
  }

}
