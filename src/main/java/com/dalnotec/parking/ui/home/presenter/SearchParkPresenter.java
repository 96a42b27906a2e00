/*
 * Presenter for park search history kept in the local database through DataManager.
 * querySearchList reads saved SearchParkBean rows newest first and hands them to the view.
 * insertData stamps a new addTime and replaces any row with the same poiId, and
 * clearLocalSearchHistory drops the whole table.
 */
package com.dalnotec.parking.ui.home.presenter;

import com.dalnotec.parking.model.DataManager;
import com.dalnotec.parking.model.bean.SearchParkBean;
import com.dalnotec.parking.ui.base.RxPresenter;
import com.dalnotec.parking.ui.home.contract.SearchParkContract;

import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchParkPresenter extends RxPresenter<SearchParkContract.View> implements SearchParkContract.Presenter {

    private DataManager mDataManager;

    @Inject
    SearchParkPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void querySearchList() {
        List realmResults = mDataManager.dbQueryList(SearchParkBean.class, "addTime", Sort.DESCENDING);
        List<SearchParkBean> list=new ArrayList<>();
        // A null query result becomes an empty list, so the view never receives null.
        list = realmResults == null ? list : realmResults;
        mView.showHistoryList(list);
    }

    @Override
    public void clearLocalSearchHistory() {
        mDataManager.dbDeleteTable(SearchParkBean.class);
    }

    @Override
    public void insertData(SearchParkBean parkBean) {
        parkBean.setAddTime(System.currentTimeMillis());
        mDataManager.dbDeleteData(SearchParkBean.class,"poiId",parkBean.getPoiId());
        mDataManager.dbInsertData(parkBean);
    }
}
