/*
 * Pages through the parks near a position and records a park the user picks. queryNearbyParkList
 * keeps the next page number in page, resetting it on refresh and advancing it after each
 * non-empty page. It also tells the view whether to show rows, show an empty screen or stop
 * loading more. insertData turns a chosen park into a SearchParkBean and stores it through
 * DataManager.
 */
package com.dalnotec.parking.ui.home.presenter;

import com.dalnotec.parking.model.DataManager;
import com.dalnotec.parking.model.bean.DataNearbyParkInfo;
import com.dalnotec.parking.model.bean.NearbyParkListBean;
import com.dalnotec.parking.model.bean.SearchParkBean;
import com.dalnotec.parking.ui.base.RxPresenter;
import com.dalnotec.parking.ui.home.contract.NearbyParkListContract;
import com.dalnotec.parking.widget.rx.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class NearbyParkListPresenter extends RxPresenter<NearbyParkListContract.View> implements NearbyParkListContract.Presenter {
    private DataManager mDataManager;
    /**
     * Next page index to request, starting at 1; only queryNearbyParkList reads or changes it.
     */
    private int page = 1;

    @Inject
    NearbyParkListPresenter(DataManager dataManager){
        this.mDataManager = dataManager;
    }

    @Override
    public void queryNearbyParkList(boolean isRefresh, double distance, double latitude, double longitude) {
        if (isRefresh) {
            page = 1;
            mView.enableLoadMore(true);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("pageindex", page);
        // Pages hold 20 rows; the distance and coordinates come unchanged from the caller.
        params.put("pagesize", 20);
        params.put("distance", distance);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        post(mDataManager.getNearbyParkList(params), new CommonSubscriber<NearbyParkListBean>(mView){
            @Override
            public void onNext(NearbyParkListBean nearbyParkListBean) {
                super.onNext(nearbyParkListBean);
                mView.stopRefreshLayoutAnim();
                boolean valid = true;
                if (nearbyParkListBean == null || nearbyParkListBean.getList() == null
                        || nearbyParkListBean.getList().isEmpty()) {
                    valid = false;
                }
                // Example: a refresh sends page 1 and gets rows, so page becomes 2; a load-more
                // then sends 2 and gets nothing, so load-more is switched off and page stays 2
                // until the next refresh. An empty first page shows the empty screen instead.
                if (!valid && isRefresh) {
                    mView.showEmptyPage();
                }else if (!valid){
                    mView.enableLoadMore(false);
                }else {
                    mView.setNearbyParkList(isRefresh, nearbyParkListBean.getList());
                    page = page+1;
                }
            }
        });
    }

    @Override
    public void insertData(DataNearbyParkInfo bean) {
        // The record gets the park's id, name, address and position, and the current time.
        SearchParkBean searchParkBean = new SearchParkBean();
        searchParkBean.setPoiId(bean.getParkId());
        searchParkBean.setTitle(bean.getParkName());
        searchParkBean.setAddress(bean.getAddress());
        searchParkBean.setLatitude(bean.getLat());
        searchParkBean.setLongitude(bean.getLng());
        searchParkBean.setAddTime(System.currentTimeMillis());
        // Any stored record with the same poiId is deleted first, so picking a park again leaves
        // one record with the newest add time.
        mDataManager.dbDeleteData(SearchParkBean.class, "poiId", searchParkBean.getPoiId());
        mDataManager.dbInsertData(searchParkBean);
    }
}
