/*
 * Serializable record for one vehicle plate registered to a user, with its colour and two 0/1
 * flags for default and authenticated, exposed through plain accessors.
 */
package com.dalnotec.parking.model.bean;

import java.io.Serializable;

public class DataCarInfo implements Serializable {
    private String carNoID	;	//车牌ID
    private String fK_UserID	;	//用户ID
    private String carNo	;	//车牌号
    /**
     * Stored as int rather than boolean; any value other than 0 or 1 passes through unchanged, and
     * an unset field reads 0.
     */
    private int isDefault	;	//是否默认（1：是，0：否）
    private String carNoColor;	//车牌颜色
    private int isAuthentication;   // 是否认证（0，未认证，1已认证）

    public String getCarNoID() {
        return carNoID;
    }

    public void setCarNoID(String carNoID) {
        this.carNoID = carNoID;
    }

    /**
     * The accessor names keep the field's lowercase f, giving getfK_UserID and setfK_UserID.
     */
    public String getfK_UserID() {
        return fK_UserID;
    }

    public void setfK_UserID(String fK_UserID) {
        this.fK_UserID = fK_UserID;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public String getCarNoColor() {
        return carNoColor;
    }

    public void setCarNoColor(String carNoColor) {
        this.carNoColor = carNoColor;
    }

    public int getIsAuthentication() {
        return isAuthentication;
    }

    public void setIsAuthentication(int isAuthentication) {
        this.isAuthentication = isAuthentication;
    }
}
