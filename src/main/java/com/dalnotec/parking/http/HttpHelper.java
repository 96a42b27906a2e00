/*
 * Declares the app's network operations as an interface in which each method returns an RxJava
 * Flowable of StrategyHttpResponse, typed by the bean expected as the payload. Callers pass either
 * single values, such as user, order, car or plate ids, or a Map of named parameters. The
 * operations cover login and user info, tokens, plate numbers and their authentication, monthly
 * rental products, reservations and orders, temporary parking fees, payments and payment logs,
 * appeals, park lists, adverts, upgrade checks and file upload. Methods typed with Void carry only
 * the response status and no usable payload.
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

import io.reactivex.Flowable;

import java.io.File;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;

public interface HttpHelper {

    /**
     * General call for any url with a parameter map, returning an untyped payload. If Gson decodes
     * it as Object, a JSON object arrives as a map and every JSON number as a Double, so callers
     * must cast or convert it themselves.
     */
    Flowable<StrategyHttpResponse<Object>> fetchObjectData(String url, Map<String, Object> params);

    //登陆
    Flowable<StrategyHttpResponse<UserInfoBean>> login(@FieldMap Map<String, Object> map);


    //获取用户信息
    Flowable<StrategyHttpResponse<UserInfoBean>> getUserInfo(@Field("uid") String userId);

    /**
     * 创建月租订单
     */
    Flowable<StrategyHttpResponse<MonthlyOrderInfoBean>> createOrderMonth(Map<String, Object> map);

    /**
     * 支付信息
     */
    Flowable<StrategyHttpResponse<PayInfoBean>> getPaymentInfo(Map<String, Object> map);

    /**
     * 聚合支付预支付
     */
    Flowable<StrategyHttpResponse<OrderTempDetailBean>> sendAggPrePay(String orderId, String userId);

    /**
     * 订单回调
     */
    Flowable<StrategyHttpResponse<Void>> sendOrderCallback(Map<String, Object> map);

    /**
     * 短信验证码
     */
    Flowable<StrategyHttpResponse<Void>> sendSmsCode(String phone);

    /**
     * 查询月租产品列表
     */
    Flowable<StrategyHttpResponse<MonthlyProInfoBean>> queryMonthlyProList(Map<String, Object> map);

    /**
     * 查询预约车位的附属产品列表
     */
    Flowable<StrategyHttpResponse<MonthlyProInfoBean>> queryMonthlyReservationsList(Map<String, Object> map);

    /**
     * 查询订单列表
     */
    Flowable<StrategyHttpResponse<OrderListBean>> queryOrderList(Map<String, Object> map);

    /**
     * 查询聚合订单
     */
    Flowable<StrategyHttpResponse<AggOrderInfoBean>> getAggOrderDetail(String aggOrderId);

    /**
     * 查询订单详情
     */
    Flowable<StrategyHttpResponse<OrderDetailBean>> getOrderDetail(Map<String, Object> map);

    /**
     * 获取token
     */
    Flowable<StrategyHttpResponse<BaseResponseBean>> getTokenId(String appId, String appKey, String imei);

    /**
     * 获取车牌认证信息
     */
    Flowable<StrategyHttpResponse<Void>> getCarNoAuthInfo(String userId, String carId);

    /**
     * 查看未支付订单数量
     **/
    Flowable<StrategyHttpResponse<PendingOrderCountBean>> getPendingOrderCount(String userId);

    /**
     * 添加月租车位续费预约
     */
    Flowable<StrategyHttpResponse<MonthlyProInfoBean>> submitMonthlyReservations(Map<String, Object> map);

    /**
     * 查询欠费订单列表
     */
    Flowable<StrategyHttpResponse<ArrearsOrderListBean>> getArrearsOrderList(String aggOrderId);

    /**
     * 解绑车牌
     */
    Flowable<StrategyHttpResponse<Void>> unbindCarNo(String userId, String carId);

    /**
     * 查询支付明细(临停支付)
     */
    Flowable<StrategyHttpResponse<PayLogInfoBean>> queryUserPayLog(Map<String, Object> map);

    /**
     * 查询支付明细(月租支付)
     */
    Flowable<StrategyHttpResponse<PayLogInfoBean>> queryUserPayMonthLog(Map<String, Object> map);

    /**
     * 车位地图
     */
    Flowable<StrategyHttpResponse<NearbyParkListBean>> getParkListOnMap();

    /**
     * 查询申诉数据列表
     */
    Flowable<StrategyHttpResponse<AppealListBean>> queryAppealList(@FieldMap Map<String, Object> map);

    /**
     * 查询停车记录列表
     */
    Flowable<StrategyHttpResponse<ParkingRecordListBean>> queryParkingRecordList(Map<String, Object> map);

    /**
     * 查询停车记录列表详情
     */
    Flowable<StrategyHttpResponse<ParkingRecordDetailBean>> getParkingRecordDetail(Map<String, Object> map);

    /**
     * 查询车位租用情况
     */
    Flowable<StrategyHttpResponse<MonthlyRentCarInfoBean>> getMonthlyRentCar(@Field("userId") String userId);

    /**
     * 查询车位租用金额
     */
    Flowable<StrategyHttpResponse<MonthlyRentCarMoneyBean>> getMonthlyRentCarMoney(String id, int payMonth, String version);

    /**
     * 获取广告信息
     */
    Flowable<StrategyHttpResponse<AdvertisingInfo>> getAdvertising(@FieldMap Map<String, Object> map);

    /**
     * 查询申诉数据
     */
    Flowable<StrategyHttpResponse<AppealDetailBean>> getAppealDetail(@Field("Id") String id);

    /**
     * 查询车牌列表
     */
    Flowable<StrategyHttpResponse<CarNoListBean>> queryCarNoList(@FieldMap Map<String, Object> map);

    /**
     * 查询申诉字典列表
     */
    Flowable<StrategyHttpResponse<AppealDictListBean>> queryAppealDictList();

    /**
     * 查询临停缴费详情
     */
    Flowable<StrategyHttpResponse<OrderTempDetailBean>> getOrderTemp(@FieldMap Map<String, Object> map);

    /**
     * 查询车牌临停缴费
     */
    Flowable<StrategyHttpResponse<OrderTempListBean>> getOrderTempList(@Field("carNo") String carNo);

    /**
     * 创建车牌记录
     */
    Flowable<StrategyHttpResponse<Void>> createCarNo(@FieldMap Map<String, Object> map);

    /**
     * 车牌修改
     */
    Flowable<StrategyHttpResponse<Void>> editCarNo(@FieldMap Map<String, Object> map);

    /**
     * 车牌认证
     */
    Flowable<StrategyHttpResponse<Void>> submitCarNoAuthentication(@FieldMap Map<String, Object> map);

    /**
     * 创建申诉
     */
    Flowable<StrategyHttpResponse<Void>> createAppeal(@FieldMap Map<String, Object> map);

    /**
     * 申诉详情修改
     */
    Flowable<StrategyHttpResponse<Void>> editAppealInfo(@FieldMap Map<String, Object> map);

    /**
     * 取消申诉
     */
    Flowable<StrategyHttpResponse<Void>> cancelAppealInfo(@Field("userId") String userId, @Field("Id") String Id);


    /**
     * App登陆
     */
    Flowable<StrategyHttpResponse<UserInfoBean>> appLogin(Map<String, Object> map);

    /**
     * 查询附近停车场
     */
    Flowable<StrategyHttpResponse<NearbyParkListBean>> getNearbyParkList(Map<String, Object> map);

    /**
     * 查询最新版本
     */
    Flowable<StrategyHttpResponse<UpgradeInfoBean>> getUpgradeInfo(Map<String, Object> map);

    /**
     * 上传文件
     */
    Flowable<StrategyHttpResponse<UploadImageBean>> uploadFile(File file, String fileType);

}
