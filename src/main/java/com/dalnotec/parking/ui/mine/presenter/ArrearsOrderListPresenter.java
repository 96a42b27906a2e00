/*
 * Drives the arrears order screen in three steps. It loads the order list for one aggregate order
 * id, requests a combined pre-payment for that id, and fetches payment parameters for a chosen
 * payment type. Each method posts one DataManager call and passes the parsed reply to the matching
 * view callback; nothing is kept between calls.
 */
package com.dalnotec.parking.ui.mine.presenter;

import com.dalnotec.parking.BuildConfig;
import com.dalnotec.parking.model.DataManager;
import com.dalnotec.parking.model.bean.ArrearsOrderListBean;
import com.dalnotec.parking.model.bean.OrderTempDetailBean;
import com.dalnotec.parking.model.bean.PayInfoBean;
import com.dalnotec.parking.ui.base.RxPresenter;
import com.dalnotec.parking.ui.mine.contract.ArrearsOrderListContract;
import com.dalnotec.parking.util.PreferenceUtils;
import com.dalnotec.parking.widget.rx.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ArrearsOrderListPresenter extends RxPresenter<ArrearsOrderListContract.View> implements ArrearsOrderListContract.Presenter {

    DataManager mDataManager;

    @Inject
    public ArrearsOrderListPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void queryArrearsOrderList(String aggOrderId) {
        post(mDataManager.getArrearsOrderList(aggOrderId), new CommonSubscriber<ArrearsOrderListBean>(mView) {
            @Override
            public void onNext(ArrearsOrderListBean data) {
                super.onNext(data);
                mView.stopRefreshLayoutAnim();
                // There is no paging here, so any empty reply, including a null body or a null
                // list, shows the empty page.
                boolean noData = data == null || data.getList() == null || data.getList().isEmpty();
                if (noData) {
                    mView.showEmptyPage();
                } else {
                    mView.setArrearsOrderListData(data.getList());
                }
            }
        });
    }

    @Override
    public void getAggPrePay(String aggOrderId) {
        String userId = PreferenceUtils.getString("file_user_info", "open_id");
        post(mDataManager.sendAggPrePay(aggOrderId, userId), new CommonSubscriber<OrderTempDetailBean>(mView) {
            @Override
            public void onNext(OrderTempDetailBean data) {
                super.onNext(data);
                mView.successAggPrePay(data.getList());
            }
        });
    }

    @Override
    public void getPaymentInfo(String orderId, int payType, int orderType) {
        Map<String, Object> map = new HashMap<>();
        map.put("OrderId", orderId);
        // These keys are capitalised, unlike the other request maps. TradingModel comes from
        // BuildConfig, so its value can differ between build variants.
        map.put("TradingModel", BuildConfig.TRADING_MODEL);
        map.put("AppClientType", payType);
        map.put("UserId", PreferenceUtils.getString("file_user_info", "open_id", ""));
        map.put("OrderType", orderType);
        post(mDataManager.getPaymentInfo(map), new CommonSubscriber<PayInfoBean>(mView) {
            @Override
            public void onNext(PayInfoBean data) {
                super.onNext(data);
                // payType is passed back with the result so the view knows which payment type the
                // returned data belongs to.
                mView.setPaymentInfoData(payType, data);
            }
        });
    }
}
