/*
 * Acts as one facade over three collaborators: network calls, Realm database operations and stored
 * preferences. It implements all three interfaces and forwards every call unchanged to the
 * matching helper passed to the constructor. It returns that helper's result with no caching,
 * retry or mapping added. Callers depend on this one object, while the implementations doing the
 * work are fixed when it is built. Errors, threading and null handling all behave exactly as the
 * helpers make them.
 */
package com.dalnotec.parking.model;

import android.support.annotation.NonNull;

import com.dalnotec.parking.http.HttpHelper;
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
import com.dalnotec.parking.model.db.DBHelper;
import com.dalnotec.parking.prefs.PreferencesHelper;

import io.reactivex.Flowable;
import io.realm.RealmObject;
import io.realm.Sort;

import java.io.File;
import java.util.List;
import java.util.Map;

public class DataManager implements HttpHelper, DBHelper, PreferencesHelper {

    //http请求
    private HttpHelper mHttpHelper;
    //数据库操作
    private DBHelper mDbHelper;
    //sp配置文件管理
    private PreferencesHelper mPreferencesHelper;

    /**
     * Stores the three helpers without checking them; a null helper fails with a
     * NullPointerException only on the first call routed to it.
     */
    public DataManager(HttpHelper httpHelper, DBHelper dbHelper, PreferencesHelper preferencesHelper) {
        // The fields are assigned only here and never replaced within this class, so each helper
        // serves this object for its whole life.
        mHttpHelper = httpHelper;
        mDbHelper = dbHelper;
        mPreferencesHelper = preferencesHelper;
    }


    /**
     * IMEI storage lives in the preferences helper. Nothing here links it to the imei argument of
     * getTokenId, so callers must pass that value themselves.
     */
    @Override
    public String getImei() {
        return mPreferencesHelper.getImei();
    }

    @Override
    public void setImei(String imei) {
        mPreferencesHelper.setImei(imei);
    }

    /**
     * This class has no matching setter for the open id, so here it can only be read, never
     * written.
     */
    @Override
    public String getOpenId() {
        return mPreferencesHelper.getOpenId();
    }

    /**
     * Passes the whole bean to the preferences helper, which decides which of its values are
     * persisted.
     */
    @Override
    public void setUserInfo(UserInfoBean userInfoBean) {
        mPreferencesHelper.setUserInfo(userInfoBean);
    }

    /**
     * A generic request by url and params, forwarded as is. StrategyApis declares no matching
     * endpoint, and the payload is typed Object, so callers must interpret the data themselves.
     */
    @Override
    public Flowable<StrategyHttpResponse<Object>> fetchObjectData(String url, Map<String, Object> params) {
        return mHttpHelper.fetchObjectData(url, params);
    }

    /**
     * The imei argument comes from the caller; this method does not read the stored value from
     * getImei.
     */
    @Override
    public Flowable<StrategyHttpResponse<BaseResponseBean>> getTokenId(String appId, String appKey, String imei) {
        return mHttpHelper.getTokenId(appId, appKey, imei);
    }

    @Override
    public Flowable<StrategyHttpResponse<UserInfoBean>> login(Map<String, Object> params) {
        return mHttpHelper.login(params);
    }

    @Override
    public Flowable<StrategyHttpResponse<UserInfoBean>> appLogin(Map<String, Object> params) {
        return mHttpHelper.appLogin(params);
    }

    @Override
    public Flowable<StrategyHttpResponse<UserInfoBean>> getUserInfo(String uid) {
        return mHttpHelper.getUserInfo(uid);
    }

    /**
     * Takes only the phone number, while the Retrofit method also declares an openid field. This
     * class passes no open id, so filling it is up to the HTTP helper.
     */
    @Override
    public Flowable<StrategyHttpResponse<Void>> sendSmsCode(String phone) {
        return mHttpHelper.sendSmsCode(phone);
    }

    @Override
    public Flowable<StrategyHttpResponse<AdvertisingInfo>> getAdvertising(Map<String, Object> params) {
        return mHttpHelper.getAdvertising(params);
    }

    @Override
    public Flowable<StrategyHttpResponse<OrderTempDetailBean>> getOrderTemp(Map<String, Object> params) {
        return mHttpHelper.getOrderTemp(params);
    }

    @Override
    public Flowable<StrategyHttpResponse<OrderTempListBean>> getOrderTempList(String carNo) {
        return mHttpHelper.getOrderTempList(carNo);
    }

    @Override
    public Flowable<StrategyHttpResponse<MonthlyRentCarInfoBean>> getMonthlyRentCar(String userId) {
        return mHttpHelper.getMonthlyRentCar(userId);
    }

    /**
     * Forwards payMonth as an int untouched; no range check is made here, so zero or negative
     * months reach the helper as given.
     */
    @Override
    public Flowable<StrategyHttpResponse<MonthlyRentCarMoneyBean>> getMonthlyRentCarMoney(String id, int payMonth, String version) {
        return mHttpHelper.getMonthlyRentCarMoney(id, payMonth, version);
    }

    @Override
    public Flowable<StrategyHttpResponse<MonthlyOrderInfoBean>> createOrderMonth(Map<String, Object> params) {
        return mHttpHelper.createOrderMonth(params);
    }

    @Override
    public Flowable<StrategyHttpResponse<CarNoListBean>> queryCarNoList(Map<String, Object> params) {
        return mHttpHelper.queryCarNoList(params);
    }

    @Override
    public Flowable<StrategyHttpResponse<Void>> createCarNo(Map<String, Object> params) {
        return mHttpHelper.createCarNo(params);
    }

    @Override
    public Flowable<StrategyHttpResponse<Void>> editCarNo(Map<String, Object> params) {
        return mHttpHelper.editCarNo(params);
    }

    @Override
    public Flowable<StrategyHttpResponse<Void>> unbindCarNo(String userId, String carId) {
        return mHttpHelper.unbindCarNo(userId, carId);
    }

    @Override
    public Flowable<StrategyHttpResponse<Void>> submitCarNoAuthentication(Map<String, Object> params) {
        return mHttpHelper.submitCarNoAuthentication(params);
    }

    @Override
    public Flowable<StrategyHttpResponse<Void>> getCarNoAuthInfo(String userId, String carId) {
        return mHttpHelper.getCarNoAuthInfo(userId, carId);
    }

    @Override
    public Flowable<StrategyHttpResponse<MonthlyProInfoBean>> queryMonthlyProList(Map<String, Object> params) {
        return mHttpHelper.queryMonthlyProList(params);
    }

    @Override
    public Flowable<StrategyHttpResponse<MonthlyProInfoBean>> queryMonthlyReservationsList(Map<String, Object> params) {
        return mHttpHelper.queryMonthlyReservationsList(params);
    }

    @Override
    public Flowable<StrategyHttpResponse<MonthlyProInfoBean>> submitMonthlyReservations(Map<String, Object> params) {
        return mHttpHelper.submitMonthlyReservations(params);
    }

    @Override
    public Flowable<StrategyHttpResponse<PayLogInfoBean>> queryUserPayLog(Map<String, Object> params) {
        return mHttpHelper.queryUserPayLog(params);
    }

    @Override
    public Flowable<StrategyHttpResponse<PayLogInfoBean>> queryUserPayMonthLog(Map<String, Object> params) {
        return mHttpHelper.queryUserPayMonthLog(params);
    }

    @Override
    public Flowable<StrategyHttpResponse<ParkingRecordListBean>> queryParkingRecordList(Map<String, Object> params) {
        return mHttpHelper.queryParkingRecordList(params);
    }

    @Override
    public Flowable<StrategyHttpResponse<ParkingRecordDetailBean>> getParkingRecordDetail(Map<String, Object> params) {
        return mHttpHelper.getParkingRecordDetail(params);
    }

    @Override
    public Flowable<StrategyHttpResponse<OrderListBean>> queryOrderList(Map<String, Object> params) {
        return mHttpHelper.queryOrderList(params);
    }

    @Override
    public Flowable<StrategyHttpResponse<OrderDetailBean>> getOrderDetail(Map<String, Object> params) {
        return mHttpHelper.getOrderDetail(params);
    }

    /**
     * aggOrderId is passed as a raw string; getArrearsOrderList below takes the same kind of id.
     */
    @Override
    public Flowable<StrategyHttpResponse<AggOrderInfoBean>> getAggOrderDetail(String aggOrderId) {
        return mHttpHelper.getAggOrderDetail(aggOrderId);
    }

    @Override
    public Flowable<StrategyHttpResponse<Void>> sendOrderCallback(Map<String, Object> params) {
        return mHttpHelper.sendOrderCallback(params);
    }

    @Override
    public Flowable<StrategyHttpResponse<PendingOrderCountBean>> getPendingOrderCount(String userId) {
        return mHttpHelper.getPendingOrderCount(userId);
    }

    @Override
    public Flowable<StrategyHttpResponse<ArrearsOrderListBean>> getArrearsOrderList(String aggOrderId) {
        return mHttpHelper.getArrearsOrderList(aggOrderId);
    }

    /**
     * Order id comes first and user id second, matching the OrderId then UserId fields on the
     * Retrofit method.
     */
    @Override
    public Flowable<StrategyHttpResponse<OrderTempDetailBean>> sendAggPrePay(String orderId, String userId) {
        return mHttpHelper.sendAggPrePay(orderId, userId);
    }

    @Override
    public Flowable<StrategyHttpResponse<AppealListBean>> queryAppealList(Map<String, Object> params) {
        return mHttpHelper.queryAppealList(params);
    }

    /**
     * Takes no arguments, so no user or filter data is sent from this side.
     */
    @Override
    public Flowable<StrategyHttpResponse<AppealDictListBean>> queryAppealDictList() {
        return mHttpHelper.queryAppealDictList();
    }

    /**
     * The capitalised parameter Id mirrors the Id form field on the Retrofit method and is
     * forwarded unchanged.
     */
    @Override
    public Flowable<StrategyHttpResponse<AppealDetailBean>> getAppealDetail(String Id) {
        return mHttpHelper.getAppealDetail(Id);
    }

    @Override
    public Flowable<StrategyHttpResponse<Void>> createAppeal(Map<String, Object> params) {
        return mHttpHelper.createAppeal(params);
    }

    @Override
    public Flowable<StrategyHttpResponse<Void>> editAppealInfo(Map<String, Object> params) {
        return mHttpHelper.editAppealInfo(params);
    }

    @Override
    public Flowable<StrategyHttpResponse<Void>> cancelAppealInfo(String userId, String id) {
        return mHttpHelper.cancelAppealInfo(userId, id);
    }

    /**
     * Has no parameters; getNearbyParkList below returns the same bean type but lets the caller
     * pass a filter map.
     */
    @Override
    public Flowable<StrategyHttpResponse<NearbyParkListBean>> getParkListOnMap() {
        return mHttpHelper.getParkListOnMap();
    }

    @Override
    public Flowable<StrategyHttpResponse<NearbyParkListBean>> getNearbyParkList(Map<String, Object> params) {
        return mHttpHelper.getNearbyParkList(params);
    }

    /**
     * Takes a File and a type label rather than the multipart parts that StrategyApis.uploadFile
     * expects, so building those parts is the helper's job.
     */
    @Override
    public Flowable<StrategyHttpResponse<UploadImageBean>> uploadFile(File file, String fileType) {
        return mHttpHelper.uploadFile(file, fileType);
    }

    @Override
    public Flowable<StrategyHttpResponse<PayInfoBean>> getPaymentInfo(Map<String, Object> params) {
        return mHttpHelper.getPaymentInfo(params);
    }

    @Override
    public Flowable<StrategyHttpResponse<UpgradeInfoBean>> getUpgradeInfo(Map<String, Object> params) {
        return mHttpHelper.getUpgradeInfo(params);
    }

    /**
     * 查询列表方法
     *
     * @param clazz       查询的实体
     * @param sortedField 排序字段名
     * @param sort        升序/降序
     */
    @Override
    public List<? extends RealmObject> dbQueryList(@NonNull Class<? extends RealmObject> clazz, String sortedField, Sort sort) {
        // The result is typed List<? extends RealmObject>, so callers must cast elements to the
        // class they asked for. The sort field and direction are passed through without
        // validation.
        return mDbHelper.dbQueryList(clazz, sortedField, sort);
    }

    /**
     * 查询列表方法
     *
     * @param clazz      查询的实体
     * @param fieldName  字段名
     * @param fieldValue 字段值
     * @param sort       升序/降序
     */
    @Override
    public List<? extends RealmObject> dbQueryEqualList(@NonNull Class<? extends RealmObject> clazz, @NonNull String fieldName,
                                                        @NonNull String fieldValue, Sort sort) {
        // Matches on a String value only, whereas dbDeleteData accepts any Object. The @NonNull
        // marks are lint hints, not runtime checks, so nulls still reach the helper.
        return mDbHelper.dbQueryEqualList(clazz, fieldName, fieldValue, sort);
    }

    /**
     * 删除表格方法
     *
     * @param clazz 删除的实体
     */
    @Override
    public void dbDeleteTable(Class<? extends RealmObject> clazz) {
        // Forwards only the class, with no field or value, so any narrowing of what gets deleted
        // can come only from the helper.
        mDbHelper.dbDeleteTable(clazz);
    }


    /**
     * 删除某些数据
     *
     * @param clazz      删除的实体
     * @param fieldName  删除的字段
     * @param fieldValue 删除的内容
     */
    @Override
    public void dbDeleteData(Class<? extends RealmObject> clazz, String fieldName, Object fieldValue) {
        // fieldValue is an Object, so numeric or boolean keys can be passed without converting to
        // text, unlike the String used by the query methods.
        mDbHelper.dbDeleteData(clazz, fieldName, fieldValue);
    }

    /**
     * 单个插入方法
     *
     * @param data 需要插入数据库的内容
     */
    @Override
    public void dbInsertData(RealmObject data) {
        // Hands one object to the helper, which alone decides whether an existing row with the
        // same key is replaced or rejected.
        mDbHelper.dbInsertData(data);
    }


    /**
     * 根据字段查询某条记录
     *
     * @param uniqueKey 字段名
     * @param data      字段值
     */
    @Override
    public RealmObject dbQueryDataByField(Class<? extends RealmObject> clazz, @NonNull String uniqueKey, @NonNull String data) {
        // Returns a single RealmObject typed as the base class, so callers cast it to clazz;
        // whether a miss yields null is up to the helper.
        return mDbHelper.dbQueryDataByField(clazz, uniqueKey, data);
    }
}
