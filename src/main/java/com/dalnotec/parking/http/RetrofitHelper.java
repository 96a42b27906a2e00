/*
 * Implements HttpHelper by forwarding each call to the Retrofit-created StrategyApis and returning
 * its Flowable unchanged, so requests go through the OkHttp client with the cookie jar and token
 * header. Retrofit's RxJava2 adapter sends a request only when the Flowable is subscribed, and
 * each new subscription sends it again. A few methods do more than forward: sendSmsCode adds the
 * stored open_id, uploadFile builds the multipart parts, and fetchObjectData never reaches the
 * network.
 */
package com.dalnotec.parking.http;

import com.dalnotec.parking.http.response.StrategyHttpResponse;
import com.dalnotec.parking.model.bean.AdvertisingInfo;
import com.dalnotec.parking.model.bean.AggOrderInfoBean;
import com.dalnotec.parking.model.bean.AppealDetailBean;
import com.dalnotec.parking.model.bean.AppealDictListBean;
import com.dalnotec.parking.model.bean.AppealListBean;
import com.dalnotec.parking.model.bean.ArrearsOrderListBean;
import com.dalnotec.parking.model.bean.BaseResponseBean;
import com.dalnotec.parking.model.bean.CarNoListBean;
import com.dalnotec.parking.model.bean.MonthlyOrderInfoBean;
import com.dalnotec.parking.model.bean.MonthlyProInfoBean;
import com.dalnotec.parking.model.bean.MonthlyRentCarInfoBean;
import com.dalnotec.parking.model.bean.MonthlyRentCarMoneyBean;
import com.dalnotec.parking.model.bean.NearbyParkListBean;
import com.dalnotec.parking.model.bean.OrderDetailBean;
import com.dalnotec.parking.model.bean.OrderListBean;
import com.dalnotec.parking.model.bean.OrderTempDetailBean;
import com.dalnotec.parking.model.bean.OrderTempListBean;
import com.dalnotec.parking.model.bean.ParkingRecordDetailBean;
import com.dalnotec.parking.model.bean.ParkingRecordListBean;
import com.dalnotec.parking.model.bean.PayInfoBean;
import com.dalnotec.parking.model.bean.PayLogInfoBean;
import com.dalnotec.parking.model.bean.PendingOrderCountBean;
import com.dalnotec.parking.model.bean.UpgradeInfoBean;
import com.dalnotec.parking.model.bean.UploadImageBean;
import com.dalnotec.parking.model.bean.UserInfoBean;
import com.dalnotec.parking.http.api.StrategyApis;
import com.dalnotec.parking.util.PreferenceUtils;

import io.reactivex.Flowable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * HttpHelper 的实现: 每个请求转给 StrategyApis
 */
public class RetrofitHelper implements HttpHelper {

    /**
     * Set once through the Inject constructor; every method only reads it.
     */
    private StrategyApis mStrategyApis;

    @Inject
    public RetrofitHelper(StrategyApis strategyApis) {
        this.mStrategyApis = strategyApis;
    }

    @Override
    public Flowable<StrategyHttpResponse<Object>> fetchObjectData(String url, Map<String, Object> params) {
        // Makes no request. Subscribers get onError at once with an UnsupportedOperationException
        // whose message is the url, and params is ignored.
        return Flowable.error(new UnsupportedOperationException(url));
    }

    @Override
    public Flowable<StrategyHttpResponse<UserInfoBean>> login(Map<String, Object> map) {
        // Returns the user info bean on success. appLogin has the same signature but goes to its
        // own StrategyApis method.
        return mStrategyApis.login(map);
    }

    @Override
    public Flowable<StrategyHttpResponse<MonthlyOrderInfoBean>> createOrderMonth(Map<String, Object> map) {
        // Creating a monthly order returns its order info. The map is passed through untouched, so
        // the caller builds the full parameter set.
        return mStrategyApis.createOrderMonth(map);
    }

    @Override
    public Flowable<StrategyHttpResponse<PayInfoBean>> getPaymentInfo(Map<String, Object> map) {
        // Payment info for the parameters in the map; nothing is checked or added here.
        return mStrategyApis.getPaymentInfo(map);
    }

    @Override
    public Flowable<StrategyHttpResponse<OrderTempDetailBean>> sendAggPrePay(String orderId, String userId) {
        // The order id is forwarded first, then the user id; swapping the arguments would send
        // each value as the other.
        return mStrategyApis.sendAggPrePay(orderId, userId);
    }

    @Override
    public Flowable<StrategyHttpResponse<Void>> sendOrderCallback(Map<String, Object> map) {
        // Void payload: the caller learns only success or failure, from the response wrapper.
        return mStrategyApis.sendOrderCallback(map);
    }

    @Override
    public Flowable<StrategyHttpResponse<Void>> sendSmsCode(String phone) {
        // Adds the open_id stored in the file_user_info preferences as the first argument, or an
        // empty string when none was saved, ahead of the phone number.
        return mStrategyApis.sendSmsCode(PreferenceUtils.getString("file_user_info", "open_id", ""), phone);
    }

    @Override
    public Flowable<StrategyHttpResponse<MonthlyProInfoBean>> queryMonthlyProList(Map<String, Object> map) {
        // Both monthly queries share MonthlyProInfoBean as the result type but go to separate
        // StrategyApis methods.
        return mStrategyApis.queryMonthlyProList(map);
    }

    @Override
    public Flowable<StrategyHttpResponse<MonthlyProInfoBean>> queryMonthlyReservationsList(Map<String, Object> map) {
        return mStrategyApis.queryMonthlyReservationsList(map);
    }

    @Override
    public Flowable<StrategyHttpResponse<OrderListBean>> queryOrderList(Map<String, Object> map) {
        // Order list query with whatever filters the caller's map holds.
        return mStrategyApis.queryOrderList(map);
    }

    @Override
    public Flowable<StrategyHttpResponse<AggOrderInfoBean>> getAggOrderDetail(String aggOrderId) {
        // Looks up the aggregated order detail by its id alone.
        return mStrategyApis.getAggOrderDetail(aggOrderId);
    }

    @Override
    public Flowable<StrategyHttpResponse<OrderDetailBean>> getOrderDetail(Map<String, Object> map) {
        // Unlike getAggOrderDetail, the plain order detail takes its keys from a map.
        return mStrategyApis.getOrderDetail(map);
    }

    @Override
    public Flowable<StrategyHttpResponse<BaseResponseBean>> getTokenId(String appId, String appKey, String imei) {
        // Forwards appId, appKey and imei in that order; the result is a BaseResponseBean rather
        // than a specific bean.
        return mStrategyApis.getTokenId(appId, appKey, imei);
    }

    @Override
    public Flowable<StrategyHttpResponse<Void>> getCarNoAuthInfo(String userId, String carId) {
        // Both ids are forwarded as strings, user first and then car. The Void result only signals
        // success or failure.
        return mStrategyApis.getCarNoAuthInfo(userId, carId);
    }

    @Override
    public Flowable<StrategyHttpResponse<PendingOrderCountBean>> getPendingOrderCount(String userId) {
        // Takes only the user id; the count arrives wrapped in PendingOrderCountBean.
        return mStrategyApis.getPendingOrderCount(userId);
    }

    @Override
    public Flowable<StrategyHttpResponse<MonthlyProInfoBean>> submitMonthlyReservations(Map<String, Object> map) {
        // Submitting a reservation returns the same MonthlyProInfoBean type as the two monthly
        // queries.
        return mStrategyApis.submitMonthlyReservations(map);
    }

    @Override
    public Flowable<StrategyHttpResponse<ArrearsOrderListBean>> getArrearsOrderList(String aggOrderId) {
        // Arrears are looked up by the aggregated order id, not by user.
        return mStrategyApis.getArrearsOrderList(aggOrderId);
    }

    @Override
    public Flowable<StrategyHttpResponse<Void>> unbindCarNo(String userId, String carId) {
        // Same argument order as getCarNoAuthInfo: user id first, then car id.
        return mStrategyApis.unbindCarNo(userId, carId);
    }

    @Override
    public Flowable<StrategyHttpResponse<PayLogInfoBean>> queryUserPayLog(Map<String, Object> map) {
        // The two pay-log queries share PayLogInfoBean; the Month variant calls a separate
        // StrategyApis method.
        return mStrategyApis.queryUserPayLog(map);
    }

    @Override
    public Flowable<StrategyHttpResponse<PayLogInfoBean>> queryUserPayMonthLog(Map<String, Object> map) {
        return mStrategyApis.queryUserPayMonthLog(map);
    }

    @Override
    public Flowable<StrategyHttpResponse<NearbyParkListBean>> getParkListOnMap() {
        // Takes no arguments, unlike getNearbyParkList, which returns the same bean type for a
        // caller-built map.
        return mStrategyApis.getParkListOnMap();
    }

    @Override
    public Flowable<StrategyHttpResponse<AppealListBean>> queryAppealList(Map<String, Object> map) {
        return mStrategyApis.queryAppealList(map);
    }

    @Override
    public Flowable<StrategyHttpResponse<ParkingRecordListBean>> queryParkingRecordList(Map<String, Object> map) {
        // The list and the detail of parking records both take caller-built maps.
        return mStrategyApis.queryParkingRecordList(map);
    }

    @Override
    public Flowable<StrategyHttpResponse<ParkingRecordDetailBean>> getParkingRecordDetail(Map<String, Object> map) {
        return mStrategyApis.getParkingRecordDetail(map);
    }

    @Override
    public Flowable<StrategyHttpResponse<MonthlyRentCarMoneyBean>> getMonthlyRentCarMoney(String id, int payMonth, String version) {
        // payMonth is forwarded as an int and version as a string, with no range or null checks
        // here.
        return mStrategyApis.getMonthlyRentCarMoney(id, payMonth, version);
    }

    @Override
    public Flowable<StrategyHttpResponse<AdvertisingInfo>> getAdvertising(Map<String, Object> map) {
        return mStrategyApis.getAdvertising(map);
    }

    @Override
    public Flowable<StrategyHttpResponse<CarNoListBean>> queryCarNoList(Map<String, Object> map) {
        return mStrategyApis.queryCarNoList(map);
    }

    @Override
    public Flowable<StrategyHttpResponse<AppealDictListBean>> queryAppealDictList() {
        // Takes no arguments; the whole appeal dictionary comes back in AppealDictListBean.
        return mStrategyApis.queryAppealDictList();
    }

    @Override
    public Flowable<StrategyHttpResponse<OrderTempDetailBean>> getOrderTemp(Map<String, Object> map) {
        return mStrategyApis.getOrderTemp(map);
    }

    @Override
    public Flowable<StrategyHttpResponse<Void>> createCarNo(Map<String, Object> map) {
        // Creating and editing a car number both return Void, so success is read only from the
        // response wrapper.
        return mStrategyApis.createCarNo(map);
    }

    @Override
    public Flowable<StrategyHttpResponse<Void>> editCarNo(Map<String, Object> map) {
        return mStrategyApis.editCarNo(map);
    }

    @Override
    public Flowable<StrategyHttpResponse<Void>> submitCarNoAuthentication(Map<String, Object> map) {
        return mStrategyApis.submitCarNoAuthentication(map);
    }

    @Override
    public Flowable<StrategyHttpResponse<Void>> createAppeal(Map<String, Object> map) {
        // Creating and editing an appeal, like cancelAppealInfo, carry no payload.
        return mStrategyApis.createAppeal(map);
    }

    @Override
    public Flowable<StrategyHttpResponse<Void>> editAppealInfo(Map<String, Object> map) {
        return mStrategyApis.editAppealInfo(map);
    }

    @Override
    public Flowable<StrategyHttpResponse<UserInfoBean>> appLogin(Map<String, Object> map) {
        return mStrategyApis.appLogin(map);
    }

    @Override
    public Flowable<StrategyHttpResponse<NearbyParkListBean>> getNearbyParkList(Map<String, Object> map) {
        return mStrategyApis.getNearbyParkList(map);
    }

    @Override
    public Flowable<StrategyHttpResponse<UpgradeInfoBean>> getUpgradeInfo(Map<String, Object> map) {
        return mStrategyApis.getUpgradeInfo(map);
    }

    @Override
    public Flowable<StrategyHttpResponse<UploadImageBean>> uploadFile(File file, String fileType) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        // Parts are sent in list order: the ftype form field first, then the file.
        parts.add(MultipartBody.Part.createFormData("ftype", fileType));
        // The file part keeps the file's own name and is typed application/octet-stream. Its bytes
        // are read when the request body is written, so the file must still exist when the
        // Flowable is subscribed.
        parts.add(MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file)));
        return mStrategyApis.uploadFile(parts);
    }

    @Override
    public Flowable<StrategyHttpResponse<UserInfoBean>> getUserInfo(String userId) {
        return mStrategyApis.getUserInfo(userId);
    }

    @Override
    public Flowable<StrategyHttpResponse<MonthlyRentCarInfoBean>> getMonthlyRentCar(String userId) {
        return mStrategyApis.getMonthlyRentCar(userId);
    }

    @Override
    public Flowable<StrategyHttpResponse<AppealDetailBean>> getAppealDetail(String id) {
        return mStrategyApis.getAppealDetail(id);
    }

    @Override
    public Flowable<StrategyHttpResponse<OrderTempListBean>> getOrderTempList(String carNo) {
        // Temporary orders are listed by car number rather than by user id.
        return mStrategyApis.getOrderTempList(carNo);
    }

    @Override
    public Flowable<StrategyHttpResponse<Void>> cancelAppealInfo(String userId, String Id) {
        // The user id is forwarded first, then the appeal id.
        return mStrategyApis.cancelAppealInfo(userId, Id);
    }
}
