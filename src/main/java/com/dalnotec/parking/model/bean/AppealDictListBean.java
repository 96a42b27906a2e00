/*
 * Serializable holder for DataDictInfo entries stored in the field list. The list is null until it
 * is set.
 */
package com.dalnotec.parking.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 申诉类型字典
 */
public class AppealDictListBean implements Serializable {

    private List<DataDictInfo> list;

    public List<DataDictInfo> getList() {
        return list;
    }

    public void setList(List<DataDictInfo> list) {
        this.list = list;
    }
}
