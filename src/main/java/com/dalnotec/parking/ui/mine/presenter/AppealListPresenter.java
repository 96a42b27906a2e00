/*
 * Loads the user's appeals page by page for a given status, and cancels an appeal by id. Every
 * query shares one page counter. A refresh resets it to 1 and re-enables load-more, and each
 * non-empty response moves it forward by one.
 */
package com.dalnotec.parking.ui.mine.presenter;

import com.dalnotec.parking.model.DataManager;
import com.dalnotec.parking.model.bean.AppealListBean;
import com.dalnotec.parking.ui.base.RxPresenter;
import com.dalnotec.parking.ui.mine.contract.AppealListContract;
import com.dalnotec.parking.util.PreferenceUtils;
import com.dalnotec.parking.widget.rx.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 申诉列表
 */
public class AppealListPresenter extends RxPresenter<AppealListContract.View> implements AppealListContract.Presenter {

    private DataManager mDataManager;
    /**
     * 1-based index of the next page to request.
     */
    private int page = 1;
    private int pageSize = 20;

    @Inject
    AppealListPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void queryAppealList(int status, boolean isRefresh) {
        if (isRefresh) {
            page = 1;
            mView.enableLoadMore(true);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("status", status);
        map.put("userId", PreferenceUtils.getString("file_user_info", "open_id", ""));
        map.put("pageIndex", page);
        map.put("pageSize", pageSize);
        post(mDataManager.queryAppealList(map), new CommonSubscriber<AppealListBean>(mView) {
            @Override
            public void onNext(AppealListBean data) {
                super.onNext(data);
                mView.stopRefreshLayoutAnim();
                // A null body, a null list or an empty list all count as no data. On a refresh, no
                // data shows the empty page; on load-more, it means the end was passed, so paging
                // is turned off. Example: with 45 appeals and pageSize 20, pages 1 to 3 return 20,
                // 20 and 5 rows and page becomes 4. The fourth request then returns empty and
                // disables load-more.
                boolean noData = data == null || data.getList() == null || data.getList().isEmpty();
                if (isRefresh && noData) {
                    mView.showEmptyPage();
                } else if (noData) {
                    mView.enableLoadMore(false);
                } else {
                    mView.setAppealListData(isRefresh, data.getList());
                    page++;
                }
            }
        });
    }

    @Override
    public void cancelAppeal(String appealId) {
        String openId = PreferenceUtils.getString("file_user_info", "open_id", "");
        post(mDataManager.cancelAppealInfo(openId, appealId), new CommonSubscriber<Void>(mView) {
            @Override
            public void onComplete() {
                super.onComplete();
                mView.successCancel();
            }
        });
    }
}
