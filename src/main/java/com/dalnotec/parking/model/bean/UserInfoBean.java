/*
 * Serializable wrapper whose field list holds one nested UserData. UserData carries a user id, a
 * mobile number and a plate string.
 */
package com.dalnotec.parking.model.bean;

import java.io.Serializable;

/**
 * 用户信息
 */
public class UserInfoBean implements Serializable {

    private UserData list;

    public UserData getList() {
        return list;
    }

    public void setList(UserData list) {
        this.list = list;
    }

    /**
     * A static nested type, so it can be built and serialized without a UserInfoBean. The mobile
     * number is written out with the object whenever it is serialized.
     */
    public static class UserData implements Serializable {
        private String uid;    //用户ID
        private String mobile;    //手机号
        private String carno;    //默认车牌

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getCarno() {
            return carno;
        }

        public void setCarno(String carno) {
            this.carno = carno;
        }
    }
}
