/*
 * Loads parking records one page at a time for a given record type and drives the list view from
 * each reply. queryParkingRecordList sends the type, the page counter, a fixed page size and the
 * user id through DataManager. The callback stops the refresh animation, then shows the empty
 * page, disables load-more, or passes the records on and advances the counter.
 */
package com.dalnotec.parking.ui.mine.presenter;

import com.dalnotec.parking.model.DataManager;
import com.dalnotec.parking.model.bean.ParkingRecordListBean;
import com.dalnotec.parking.ui.base.RxPresenter;
import com.dalnotec.parking.ui.mine.contract.ParkingContract;
import com.dalnotec.parking.util.PreferenceUtils;
import com.dalnotec.parking.widget.rx.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ParkingPresenter extends RxPresenter<ParkingContract.View> implements ParkingContract.Presenter {

    private DataManager mDataManager;

    private int page = 1;

    private int pageSize = 20;

    @Inject
    ParkingPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void queryParkingRecordList(int type,final boolean isRefresh) {
        // A refresh restarts at page 1 and re-enables load-more, since an earlier empty page may
        // have turned it off.
        if (isRefresh) {
            page = 1;
            mView.enableLoadMore(true);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("pageIndex", page);
        map.put("pageSize",pageSize);
        map.put("userId", PreferenceUtils.getString("file_user_info", "open_id", ""));

        post(mDataManager.queryParkingRecordList(map), new CommonSubscriber<ParkingRecordListBean>(mView) {
            @Override
            public void onNext(ParkingRecordListBean data) {
                super.onNext(data);
                mView.stopRefreshLayoutAnim();
                // A null reply, a null list and an empty list all count as empty.
                boolean isEmpty = data == null || data.getList() == null || data.getList().isEmpty();
                if (isRefresh && isEmpty) {
                    mView.showEmptyPage();
                } else if (isEmpty){
                    mView.enableLoadMore(false);
                } else {
                    mView.setParkingRecordListData(isRefresh, data.getList());
                    page ++;
                }
            }
        });
    }

}
