/*
 * Serializable data object for one advertisement entry, with three string fields and one getter
 * and setter for each. Nothing is validated, so any field may be null or empty.
 */
package com.dalnotec.parking.model.bean;

import java.io.Serializable;

/**
 * 广告信息
 */
public class DataAdvertisingInfo implements Serializable {

    private String title;    //标题
    private String img;    //图片地址
    private String url;    //链接地址

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
