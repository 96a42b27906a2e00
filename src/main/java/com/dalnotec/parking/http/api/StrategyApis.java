/*
 * Declares the Retrofit service for the parking back end. Each method maps one HTTP endpoint to a
 * Flowable that emits the reply decoded as a StrategyHttpResponse wrapping the named bean, or Void
 * where no payload bean is declared. Nearly all calls are form-encoded POSTs that take either
 * single @Field values or a map the caller builds for @FieldMap. One GET sends query parameters,
 * two POSTs take no arguments, and one multipart POST uploads parts. Retrofit generates the
 * implementation from these annotations, so renaming a path or key string here changes what goes
 * over the wire.
 */
package com.dalnotec.parking.http.api;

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

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Every path starts with '/', so Retrofit resolves it against the host root and drops any path
 * segment a base URL might carry. The mixed '/api', '/Api' and '/api/account' prefixes are sent
 * exactly as written.
 */
public interface StrategyApis {

    /**
     * Ends in a slash, which Retrofit demands of any base URL it is given.
     */
    String HOST = "https://webapi.citypark.example/";

    /**
     * The only GET here: the three values travel as URL query parameters, URL-encoded by Retrofit,
     * and a null argument drops that parameter rather than sending it empty.
     */
    @GET("/api/Bus/GetTokenId")
    Flowable<StrategyHttpResponse<BaseResponseBean>> getTokenId(
            @Query("AppID") String appId,
            @Query("AppKey") String appKey,
            @Query("DeviceID") String imei);

    @FormUrlEncoded
    @POST("/api/Account/AppLogin")
    Flowable<StrategyHttpResponse<UserInfoBean>>  appLogin(@FieldMap Map<String, Object> params);

    /**
     * Uses the same form-map contract as appLogin, and both decode into UserInfoBean, so the
     * client reads their replies through one shape.
     */
    @FormUrlEncoded
    @POST("/api/Account/Login")
    Flowable<StrategyHttpResponse<UserInfoBean>> login(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/api/Account/GetUserInfo")
    Flowable<StrategyHttpResponse<UserInfoBean>> getUserInfo(@Field("uid") String uid);

    /**
     * Both openid and mobile are declared fields. Void means no payload bean is read from the
     * reply, so only the StrategyHttpResponse wrapper carries information back.
     */
    @FormUrlEncoded
    @POST("/Api/Bus/SendSmsCode")
    Flowable<StrategyHttpResponse<Void>> sendSmsCode(@Field("openid") String openid, @Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("/api/Advertising/AdvertisingGet")
    Flowable<StrategyHttpResponse<AdvertisingInfo>> getAdvertising(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/api/Orders/OrderTempGet")
    Flowable<StrategyHttpResponse<OrderTempDetailBean>> getOrderTemp(@FieldMap Map<String, Object> params);

    /**
     * carNo goes into the form body percent-encoded by Retrofit, so spaces or non-ASCII characters
     * in a car number are escaped rather than sent raw.
     */
    @FormUrlEncoded
    @POST("/api/Orders/OrderTempGetList")
    Flowable<StrategyHttpResponse<OrderTempListBean>> getOrderTempList(@Field("carNo") String carNo);

    @FormUrlEncoded
    @POST("/api/Orders/MonthlyRentCarGet")
    Flowable<StrategyHttpResponse<MonthlyRentCarInfoBean>> getMonthlyRentCar(@Field("userId") String userId);

    /**
     * payMonth is an int written as its decimal text, e.g. 3 becomes payMonth=3; id and version
     * are strings and are omitted if null.
     */
    @FormUrlEncoded
    @POST("/api/Orders/MonthlyRentCarMoneyGet")
    Flowable<StrategyHttpResponse<MonthlyRentCarMoneyBean>> getMonthlyRentCarMoney(@Field("id") String id,
                                                                                    @Field("payMonth") int payMonth,
                                                                                    @Field("version") String version);
    @FormUrlEncoded
    @POST("/api/Orders/OrderMonthCreate")
    Flowable<StrategyHttpResponse<MonthlyOrderInfoBean>> createOrderMonth(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/api/CarNo/List")
    Flowable<StrategyHttpResponse<CarNoListBean>> queryCarNoList(@FieldMap Map<String, Object> params);

    /**
     * createCarNo and editCarNo take the same free-form map and return Void, so which keys each
     * endpoint gets is decided entirely by the caller building the map.
     */
    @FormUrlEncoded
    @POST("/api/CarNo/CreateNew")
    Flowable<StrategyHttpResponse<Void>> createCarNo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/api/CarNo/EditNew")
    Flowable<StrategyHttpResponse<Void>> editCarNo(@FieldMap Map<String, Object> params);

    /**
     * The keys here are capitalised UserId and CarId, unlike the lower-case userId in other calls;
     * form keys go out exactly as written.
     */
    @FormUrlEncoded
    @POST("/api/account/CarNoUnbind")
    Flowable<StrategyHttpResponse<Void>> unbindCarNo(@Field("UserId") String userId, @Field("CarId") String carId);

    @FormUrlEncoded
    @POST("/api/CarNo/AuthenticationNew")
    Flowable<StrategyHttpResponse<Void>> submitCarNoAuthentication(@FieldMap Map<String, Object> params);

    /**
     * Declared with Void, so any answer can only be read from the StrategyHttpResponse wrapper
     * itself, not from a payload bean.
     */
    @FormUrlEncoded
    @POST("/api/CarNo/IsAuthCarNo")
    Flowable<StrategyHttpResponse<Void>> getCarNoAuthInfo(@Field("UserId") String userId, @Field("CarId") String carId);

    /**
     * All three monthly calls here decode into MonthlyProInfoBean, including the submit call, so
     * one bean type has to cover both list and submit replies.
     */
    @FormUrlEncoded
    @POST("/api/Orders/MonthlyProList")
    Flowable<StrategyHttpResponse<MonthlyProInfoBean>> queryMonthlyProList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/api/Orders/MonthlyReservationsList")
    Flowable<StrategyHttpResponse<MonthlyProInfoBean>> queryMonthlyReservationsList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/api/Orders/MonthlyReservations")
    Flowable<StrategyHttpResponse<MonthlyProInfoBean>> submitMonthlyReservations(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/api/Account/GetUserPayLog")
    Flowable<StrategyHttpResponse<PayLogInfoBean>> queryUserPayLog(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/api/Account/GetUserPayMonthLog")
    Flowable<StrategyHttpResponse<PayLogInfoBean>> queryUserPayMonthLog(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/api/MicApp/GetParkingRecordList")
    Flowable<StrategyHttpResponse<ParkingRecordListBean>> queryParkingRecordList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/api/MicApp/GetParkingRecord")
    Flowable<StrategyHttpResponse<ParkingRecordDetailBean>> getParkingRecordDetail(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/api/Orders/GetOrdersByUserId")
    Flowable<StrategyHttpResponse<OrderListBean>> queryOrderList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/api/MicApp/GetOrderDetail")
    Flowable<StrategyHttpResponse<OrderDetailBean>> getOrderDetail(@FieldMap Map<String, Object> params);

    /**
     * Sends the single field AggOrderId; getArrearsOrderList sends the same key but decodes into a
     * different bean.
     */
    @FormUrlEncoded
    @POST("/api/Orders/GetAggOrderInfo")
    Flowable<StrategyHttpResponse<AggOrderInfoBean>> getAggOrderDetail(@Field("AggOrderId") String aggOrderId);

    @FormUrlEncoded
    @POST("/api/Orders/OrderCallback")
    Flowable<StrategyHttpResponse<Void>> sendOrderCallback(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/api/Orders/GetPendingOrderCount")
    Flowable<StrategyHttpResponse<PendingOrderCountBean>> getPendingOrderCount(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("/api/Orders/GetArrearsOrderList")
    Flowable<StrategyHttpResponse<ArrearsOrderListBean>> getArrearsOrderList(@Field("AggOrderId") String aggOrderId);


    /**
     * The form carries OrderId and UserId, and the reply decodes into OrderTempDetailBean, the
     * same type getOrderTemp returns.
     */
    @FormUrlEncoded
    @POST("/api/Orders/AggPrePay")
    Flowable<StrategyHttpResponse<OrderTempDetailBean>> sendAggPrePay(@Field("OrderId") String orderId,
                                                                       @Field("UserId") String userId);

    @FormUrlEncoded
    @POST("/api/Appeal/GetList")
    Flowable<StrategyHttpResponse<AppealListBean>> queryAppealList(@FieldMap Map<String, Object> params);

    @POST("/api/Appeal/GetDictDropList")
    Flowable<StrategyHttpResponse<AppealDictListBean>> queryAppealDictList();


    @FormUrlEncoded
    @POST("/api/Appeal/GetAppeal")
    Flowable<StrategyHttpResponse<AppealDetailBean>> getAppealDetail(@Field("Id") String id);

    @FormUrlEncoded
    @POST("/api/Appeal/CreateAppeal")
    Flowable<StrategyHttpResponse<Void>> createAppeal(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/api/Appeal/UpdateAppeal")
    Flowable<StrategyHttpResponse<Void>> editAppealInfo(@FieldMap Map<String, Object> params);

    /**
     * The fields are lower-case userId and capitalised Id, both sent as named; a null value drops
     * its key from the body.
     */
    @FormUrlEncoded
    @POST("/api/Appeal/CalcelAppeal")
    Flowable<StrategyHttpResponse<Void>> cancelAppealInfo(@Field("userId") String userId, @Field("Id") String id);

    /**
     * Like queryAppealDictList, this is a parameterless POST with an empty body. It shares
     * NearbyParkListBean with getNearbyParkList, which sends a caller map.
     */
    @POST("/api/ParKing/GetParkListOnMap")
    Flowable<StrategyHttpResponse<NearbyParkListBean>> getParkListOnMap();

    @FormUrlEncoded
    @POST("/api/ParKing/GetNearbyParkList")
    Flowable<StrategyHttpResponse<NearbyParkListBean>> getNearbyParkList(@FieldMap Map<String, Object> params);

    @Multipart
    @POST("/Api/Bus/LoadFile")
    Flowable<StrategyHttpResponse<UploadImageBean>> uploadFile(@Part List<MultipartBody.Part> uploadImageList);

    @FormUrlEncoded
    @POST("/api/AppPay/UnifiedOrder")
    Flowable<StrategyHttpResponse<PayInfoBean>> getPaymentInfo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/api/MicApp/GetUpdateVersion")
    Flowable<StrategyHttpResponse<UpgradeInfoBean>> getUpgradeInfo(@FieldMap Map<String, Object> params);

}
