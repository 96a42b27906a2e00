/*
 * Pages through two lists for one view: monthly parking products near the stored location, and the
 * user's own reservation records. Both methods send page and pageSize and share the same onNext
 * steps. Those steps stop the refresh animation, show the empty page on an empty refresh, and turn
 * off load-more on an empty later page. Otherwise they pass the list on and advance the page. Both
 * queries share one page counter, so moving to the other list should start with a refresh to
 * restart at page 1.
 */
package com.dalnotec.parking.ui.mine.presenter;

import com.dalnotec.parking.model.DataManager;
import com.dalnotec.parking.model.bean.MonthlyProInfoBean;
import com.dalnotec.parking.ui.base.RxPresenter;
import com.dalnotec.parking.ui.mine.contract.MonthlyReservationsContract;
import com.dalnotec.parking.util.PreferenceUtils;
import com.dalnotec.parking.widget.rx.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MonthlyReservationsPresenter extends RxPresenter<MonthlyReservationsContract.View>
        implements MonthlyReservationsContract.Presenter {

    private DataManager mDataManager;
    /**
     * Next page index shared by both queries. It is reset by a refresh and advanced only after a
     * non-empty page.
     */
    private int page = 1;
    /**
     * Fixed at 20 and sent with every request; nothing in this class changes it.
     */
    private int pageSize = 20;

    @Inject
    MonthlyReservationsPresenter(DataManager mDataManager) {
        super();
        this.mDataManager = mDataManager;
    }

    /**
     * 查看月租车产品
     * @param isRefresh
     */
    @Override
    public void queryMonthlyList(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
            // Turns load-more back on, because an earlier empty page may have switched it off.
            mView.enableLoadMore(true);
        }
        Map<String,Object> params = new HashMap<>();
        params.put("pageindex", page);
        params.put("pagesize",pageSize);
        // Stored latitude and longitude are sent as strings, empty when not set.
        String latitude = PreferenceUtils.getString("file_common", "common_location_latitude", "");
        String longitude = PreferenceUtils.getString("file_common", "common_location_longitude", "");
        params.put("latitude",latitude);
        params.put("longitude",longitude);

        post(mDataManager.queryMonthlyProList(params), new CommonSubscriber<MonthlyProInfoBean>(mView){
            @Override
            public void onNext(MonthlyProInfoBean monthlyProInfoBean) {
                super.onNext(monthlyProInfoBean);
                mView.stopRefreshLayoutAnim();
                // A null bean, a null list and an empty list all count as empty.
                boolean isEmpty = monthlyProInfoBean == null || monthlyProInfoBean.getList() == null ||
                        monthlyProInfoBean.getList().isEmpty();
                // An empty refresh means nothing to show, so the empty page appears and page stays
                // at 1.
                if (isRefresh && isEmpty) {
                    mView.showEmptyPage();
                    return;
                }

                // Example: pages 1 and 2 return data, so page becomes 3. An empty page 3 then
                // turns load-more off and leaves page at 3.
                if (isEmpty) {
                    mView.enableLoadMore(false);
                    return;
                }

                mView.setMonthlyListData(isRefresh, monthlyProInfoBean.getList());
                page++;
            }
        });
    }

    /**
     * 查询预约记录
     * @param isRefresh
     */
    @Override
    public void queryMonthlyRecordList(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
            mView.enableLoadMore(true);
        }
        Map<String,Object> params = new HashMap<>();
        // Unlike the product query, this one is keyed on the stored open_id and sends no location.
        params.put("userID",PreferenceUtils.getString("file_user_info", "open_id", ""));
        params.put("pageindex", page);
        params.put("pagesize",pageSize);

        post(mDataManager.queryMonthlyReservationsList(params), new CommonSubscriber<MonthlyProInfoBean>(mView){
            @Override
            public void onNext(MonthlyProInfoBean monthlyProInfoBean) {
                super.onNext(monthlyProInfoBean);
                mView.stopRefreshLayoutAnim();
                boolean isEmpty = monthlyProInfoBean == null || monthlyProInfoBean.getList() == null ||
                        monthlyProInfoBean.getList().isEmpty();
                if (isRefresh && isEmpty) {
                    mView.showEmptyPage();
                    return;
                }

                if (isEmpty) {
                    mView.enableLoadMore(false);
                    return;
                }

                // Records go to the same view setter as products, so the view cannot tell the two
                // lists apart from this call.
                mView.setMonthlyListData(isRefresh, monthlyProInfoBean.getList());
                page++;
            }
        });
    }
}
