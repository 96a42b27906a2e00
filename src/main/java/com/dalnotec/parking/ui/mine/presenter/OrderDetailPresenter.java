/*
 * Loads order data for an order detail view and starts payment. It fetches a single order's
 * detail, an aggregate order's info, and pre-pay data for an aggregate order, and it requests
 * payment info for an order. Each method posts one DataManager call and hands the view the bean's
 * list, or the whole bean for payment info, in onNext. getAggOrderList and getAggPrePay send the
 * same request with the same arguments, but only getAggPrePay passes the result on to the view.
 */
package com.dalnotec.parking.ui.mine.presenter;

import com.dalnotec.parking.BuildConfig;
import com.dalnotec.parking.model.DataManager;
import com.dalnotec.parking.model.bean.AggOrderInfoBean;
import com.dalnotec.parking.model.bean.OrderDetailBean;
import com.dalnotec.parking.model.bean.OrderTempDetailBean;
import com.dalnotec.parking.model.bean.PayInfoBean;
import com.dalnotec.parking.ui.base.RxPresenter;
import com.dalnotec.parking.ui.mine.contract.OrderDetailContract;
import com.dalnotec.parking.util.PreferenceUtils;
import com.dalnotec.parking.widget.rx.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class OrderDetailPresenter extends RxPresenter<OrderDetailContract.View>
        implements OrderDetailContract.Presenter {

    /**
     * Set once by the constructor; every request in this class goes through it.
     */
    DataManager mDataManager;

    @Inject
    public OrderDetailPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }
    /**
     * 获取订单详细信息
     */
    @Override
    public void getOrderDetail(String orderId, int orderType) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", orderId);
        params.put("type", orderType);
        // This read passes no default, so whatever PreferenceUtils returns for a missing key goes
        // into the map as it is.
        params.put("userId", PreferenceUtils.getString("file_user_info", "open_id"));

        post(mDataManager.getOrderDetail(params), new CommonSubscriber<OrderDetailBean>(mView) {
            @Override
            public void onNext(OrderDetailBean orderDetailBean) {
                super.onNext(orderDetailBean);
                mView.showOrderDetailData(orderDetailBean.getList());
            }
        });


    }

    @Override
    public void getAggOrderInfo(String aggOrderId) {

        // Only the aggregate order id is sent; this request carries no user id.
        post(mDataManager.getAggOrderDetail(aggOrderId), new CommonSubscriber<AggOrderInfoBean>(mView) {
            @Override
            public void onNext(AggOrderInfoBean aggOrderInfoBean) {
                super.onNext(aggOrderInfoBean);
                mView.showAggOrderInfoData(aggOrderInfoBean.getList());

            }
        });
    }

    @Override
    public void getAggOrderList(String aggOrderId) {

        String openId = PreferenceUtils.getString("file_user_info","open_id");

        // Same call as getAggPrePay, but the result goes only to the subscriber's default handling
        // and the view gets no callback.
        post(mDataManager.sendAggPrePay(aggOrderId,openId), new CommonSubscriber<OrderTempDetailBean>(mView) {
            @Override
            public void onNext(OrderTempDetailBean orderTempDetailBean) {
                super.onNext(orderTempDetailBean);
            }
        });
    }

    @Override
    public void getAggPrePay(String aggOrderId) {

        String openId = PreferenceUtils.getString("file_user_info","open_id");

        post(mDataManager.sendAggPrePay(aggOrderId,openId), new CommonSubscriber<OrderTempDetailBean>(mView) {
            @Override
            public void onNext(OrderTempDetailBean orderTempDetailBean) {
                super.onNext(orderTempDetailBean);
                // The pre-pay list goes to the view only from this method.
                mView.successAggPrePay(orderTempDetailBean.getList());

            }
        });
    }

    /**
     * 发起支付
     *
     * @param orderId         订单id
     * @param appClientType   支付类型
     * @param orderType       订单类型
     */
    @Override
    public void getPaymentInfo(String orderId, final int appClientType, int orderType) {
        // appClientType is final so that the anonymous subscriber can return it along with the
        // bean, and the view can tell which client type the payment info belongs to.
        Map<String, Object> params = new HashMap<>();
        params.put("OrderId", orderId);
        // TradingModel comes from the build config.
        params.put("TradingModel", BuildConfig.TRADING_MODEL);
        params.put("AppClientType", appClientType);
        params.put("UserId", PreferenceUtils.getString("file_user_info", "open_id", ""));
        // UserId falls back to "" here, unlike getOrderDetail, which reads it with no default.
        params.put("OrderType", orderType);

        post(mDataManager.getPaymentInfo(params), new CommonSubscriber<PayInfoBean>(mView) {
            @Override
            public void onNext(PayInfoBean payInfoBean) {
                super.onNext(payInfoBean);
                mView.setPaymentInfoData(appClientType, payInfoBean);
            }

        });
    }
}
