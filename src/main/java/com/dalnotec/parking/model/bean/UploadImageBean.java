/*
 * Serializable holder whose String field list carries one value. It stays null until setList is
 * called.
 */
package com.dalnotec.parking.model.bean;

import java.io.Serializable;

/**
 * 上传文件 地址
 */
public class UploadImageBean implements Serializable {

    private String list;

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }
}
