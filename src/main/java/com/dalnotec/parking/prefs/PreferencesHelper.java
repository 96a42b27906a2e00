package com.dalnotec.parking.prefs;

import com.dalnotec.parking.model.bean.UserInfoBean;

/**
 * Sharepreference集中管理入口
 */

public interface PreferencesHelper {

    /**
     * 获取imei码
     */
    String getImei();

    /**
     * 储存imei码
     */
    void setImei(String imei);

    /**
     * 获取openid
     */
    String getOpenId();

    /**
     * 存入用户
     */
    void setUserInfo(UserInfoBean infoBean);
}
