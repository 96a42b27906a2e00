/*
 * Serializable dictionary entry pairing an integer id with a display name. An id that is never set
 * reads as 0.
 */
package com.dalnotec.parking.model.bean;

import java.io.Serializable;

/**
 * 字典项
 */
public class DataDictInfo implements Serializable {

    private int id;    //字典ID
    private String name;    //名称

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
