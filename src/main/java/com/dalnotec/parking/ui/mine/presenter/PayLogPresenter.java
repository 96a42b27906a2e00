/*
 * Loads the user's payment log in pages, either the general log or the monthly log, and feeds the
 * result to one list view. Both queries send the user id and the page counter through DataManager
 * and handle replies the same way. They stop the refresh animation, then show the empty page, turn
 * off load-more, or hand the list to setPayLogList and advance the counter. The two methods share
 * one page counter, so switching between them without a refresh carries the page number over. No
 * page size is sent.
 */
package com.dalnotec.parking.ui.mine.presenter;

import com.dalnotec.parking.model.DataManager;
import com.dalnotec.parking.model.bean.PayLogInfoBean;
import com.dalnotec.parking.ui.base.RxPresenter;
import com.dalnotec.parking.ui.mine.contract.PayLogContract;
import com.dalnotec.parking.util.PreferenceUtils;
import com.dalnotec.parking.widget.rx.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class PayLogPresenter extends RxPresenter<PayLogContract.View> implements PayLogContract.Presenter {

    private DataManager mDataManager;

    /**
     * Shared by queryPayLog and queryPayMonthLog; it starts at 1 and rises by one per non-empty
     * reply.
     */
    private int page = 1;

    @Inject
    PayLogPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void queryPayLog(final boolean isRefreshing) {
        if (isRefreshing) {
            page = 1;
            mView.enableLoadMore(true);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userID", PreferenceUtils.getString("file_user_info", "open_id", ""));
        map.put("pageIndex", page);

        post(mDataManager.queryUserPayLog(map), new CommonSubscriber<PayLogInfoBean>(mView) {
            @Override
            public void onNext(PayLogInfoBean data) {
                super.onNext(data);
                mView.stopRefreshLayoutAnim();
                boolean isEmpty = data == null || data.getList() == null || data.getList().isEmpty();
                // An empty reply on refresh is treated as no data at all, so the empty page shows.
                // An empty reply on load-more is treated as the end of the list, so load-more is
                // disabled and page stays put.
                if (isRefreshing && isEmpty) {
                    mView.showEmptyPage();
                } else if (isEmpty){
                    mView.enableLoadMore(false);
                } else {
                    mView.setPayLogList(isRefreshing, data.getList());
                    page ++;
                }
            }
        });
    }

    @Override
    public void  queryPayMonthLog(final boolean isRefreshing) {
        if (isRefreshing) {
            page = 1;
            mView.enableLoadMore(true);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userID", PreferenceUtils.getString("file_user_info", "open_id", ""));
        map.put("pageIndex", page);

        post(mDataManager.queryUserPayMonthLog(map), new CommonSubscriber<PayLogInfoBean>(mView) {
            @Override
            public void onNext(PayLogInfoBean data) {
                super.onNext(data);
                mView.stopRefreshLayoutAnim();
                boolean isEmpty = data == null || data.getList() == null || data.getList().isEmpty();
                if (isRefreshing && isEmpty) {
                    mView.showEmptyPage();
                } else if (isEmpty){
                    mView.enableLoadMore(false);
                } else {
                    mView.setPayLogList(isRefreshing, data.getList());
                    page ++;
                }
            }
        });
    }
}
