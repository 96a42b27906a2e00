/*
 * Implements PreferencesHelper on top of PreferenceUtils, keeping string values in two preference
 * files: file_common holds the device id under key uuid, and file_user_info holds the user's uid,
 * mobile number and car number. getOpenId reads back the uid that setUserInfo stores under
 * open_id.
 */
package com.dalnotec.parking.prefs;

import com.dalnotec.parking.model.bean.UserInfoBean;
import com.dalnotec.parking.util.PreferenceUtils;

import javax.inject.Inject;

public class ImplPreferencesHelper implements PreferencesHelper {

    private static final String SHAREDPREFERENCES_NAME = "sample_sharepreference";

    @Inject
    public ImplPreferencesHelper() {
    }

    @Override
    public String getImei() {
        // Yields an empty string until setImei has stored a value.
        return PreferenceUtils.getString("file_common", "uuid", "");
    }

    @Override
    public void setImei(String imei) {
        PreferenceUtils.put("file_common", "uuid", imei);
    }

    @Override
    public String getOpenId() {
        return PreferenceUtils.getString("file_user_info",
                "open_id", "");
    }

    @Override
    public void setUserInfo(UserInfoBean infoBean) {
        // infoBean and its getList() result must be non-null, or this call throws before anything
        // is saved.
        PreferenceUtils.put("file_user_info", "open_id",
                infoBean.getList().getUid());
        PreferenceUtils.put("file_user_info", "user_info_phone_number",
                infoBean.getList().getMobile());
        PreferenceUtils.put("file_user_info", "user_info_car_no",
                infoBean.getList().getCarno());
    }
}
