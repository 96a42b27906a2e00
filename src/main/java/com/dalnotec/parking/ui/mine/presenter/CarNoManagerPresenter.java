/*
 * Presents a user's vehicle plate list one page at a time, and sends delete and set-as-default
 * requests for a single record. Each method builds its request from the stored open_id user key.
 * It posts the DataManager call through RxPresenter's post and reports back to the view through a
 * CommonSubscriber bound to it. The page counter is the only state kept between calls: a refresh
 * resets it to 1 and each non-empty page advances it.
 */
package com.dalnotec.parking.ui.mine.presenter;

import com.dalnotec.parking.model.DataManager;
import com.dalnotec.parking.model.bean.CarNoListBean;
import com.dalnotec.parking.ui.base.RxPresenter;
import com.dalnotec.parking.ui.mine.contract.CarNoManagerContract;
import com.dalnotec.parking.util.PreferenceUtils;
import com.dalnotec.parking.widget.rx.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CarNoManagerPresenter extends RxPresenter<CarNoManagerContract.View>
        implements CarNoManagerContract.Presenter {

    private DataManager mDataManager;
    /**
     * Next page index to request. It starts at 1 and advances only after a non-empty page is
     * delivered, so an empty load asks for the same page again next time.
     */
    private int page = 1;

    @Inject
    CarNoManagerPresenter(DataManager mDataManager) {
        super();
        this.mDataManager = mDataManager;
    }

    @Override
    public void queryCarNoList(boolean isRefresh) {

        if (isRefresh) {
            page = 1;

            // Turns load-more back on, because an earlier empty page may have switched it off.
            mView.enableLoadMore(true);
        }

        Map<String, Object> params = new HashMap<>();
        params.put("pageIndex", page);
        params.put("userID", PreferenceUtils.getString("file_user_info", "open_id", ""));

        post(mDataManager.queryCarNoList(params), new CommonSubscriber<CarNoListBean>(mView) {
            @Override
            public void onNext(CarNoListBean carNoListBean) {
                super.onNext(carNoListBean);
                mView.stopRefreshLayoutAnim();
                boolean isEmpty = carNoListBean == null || carNoListBean.getList() == null ||
                        carNoListBean.getList().isEmpty();
                // An empty refresh means there are no records at all, so the empty page is shown
                // and page stays at 1.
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
                mView.setCarNoList(isRefresh, carNoListBean.getList());
                page++;
            }
        });
    }

    @Override
    public void deleteCarNo(String carNoID) {
        String userId = PreferenceUtils.getString("file_user_info", "open_id", "");
        post(mDataManager.unbindCarNo(userId, carNoID), new CommonSubscriber<Void>(mView) {
            @Override
            public void onComplete() {
                super.onComplete();
                mView.successDelete();
            }
        });
    }

    @Override
    public void update2Default(String carNoID, String carNo) {
        String userId = PreferenceUtils.getString("file_user_info", "open_id", "");

        Map<String, Object> params = new HashMap<>();
        params.put("userID", userId);
        params.put("carID", carNoID);
        params.put("carNo", carNo);
        // isDefault is always sent as 1, so this call can only mark a record as default.
        params.put("isDefault", 1);
        post(mDataManager.editCarNo(params), new CommonSubscriber<Void>(mView) {
            @Override
            public void onComplete() {
                super.onComplete();
                mView.successUpdate();
            }
        });
    }
}
