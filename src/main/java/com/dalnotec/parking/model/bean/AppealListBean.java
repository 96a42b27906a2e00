/*
 * Serializable holder for DataAppealInfo entries stored in the field list. The list is null until
 * it is set.
 */
package com.dalnotec.parking.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 申诉列表
 */
public class AppealListBean implements Serializable {

    private List<DataAppealInfo> list;

    public List<DataAppealInfo> getList() {
        return list;
    }

    public void setList(List<DataAppealInfo> list) {
        this.list = list;
    }
}
