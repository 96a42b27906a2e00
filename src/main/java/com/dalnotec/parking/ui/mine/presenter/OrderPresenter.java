/*
 * Loads a user's orders one page at a time and tells the view what to show. queryOrderList sends
 * the page counter, a fixed page size, the order type and the user id through DataManager. In the
 * callback it shows the empty page, stops load-more, or hands the list to the view and advances
 * the counter.
 */
package com.dalnotec.parking.ui.mine.presenter;

import com.dalnotec.parking.model.DataManager;
import com.dalnotec.parking.model.bean.OrderListBean;
import com.dalnotec.parking.ui.base.RxPresenter;
import com.dalnotec.parking.ui.mine.contract.OrderContract;
import com.dalnotec.parking.util.PreferenceUtils;
import com.dalnotec.parking.widget.rx.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class OrderPresenter extends RxPresenter<OrderContract.View> implements OrderContract.Presenter {

    private DataManager mDataManager;

    /**
     * Next pageIndex to send. A refresh resets it to 1, and it rises only after a non-empty page:
     * a refresh loads page 1 and the counter becomes 2, then an empty reply leaves it at 2.
     */
    private int page = 1;

    private int pageSize = 20;

    @Inject
    OrderPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void queryOrderList(final boolean isRefresh, int type) {
        if (isRefresh) {
            page = 1;
            mView.enableLoadMore(true);
        }

        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", page);
        map.put("userID", PreferenceUtils.getString("file_user_info", "open_id", ""));
        map.put("type", type);
        map.put("pageSize",pageSize);

        post(mDataManager.queryOrderList(map), new CommonSubscriber<OrderListBean>(mView) {
            @Override
            public void onNext(OrderListBean data) {
                super.onNext(data);
                mView.stopRefreshLayoutAnim();
                boolean isEmpty = data == null || data.getList() == null || data.getList().isEmpty();
                if (isRefresh && isEmpty) {
                    mView.showEmptyPage();
                } else if (isEmpty){
                    mView.enableLoadMore(false);
                } else {
                    mView.setOrderList(isRefresh, data.getList());
                    page ++;
                }
            }
        });
    }

}
