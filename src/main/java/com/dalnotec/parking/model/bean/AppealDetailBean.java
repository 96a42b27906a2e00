/*
 * Serializable holder whose field list holds one DataAppealInfo object, not a collection.
 */
package com.dalnotec.parking.model.bean;

import java.io.Serializable;

/**
 * 申诉详情
 */
public class AppealDetailBean implements Serializable {

    private DataAppealInfo list;

    public DataAppealInfo getList() {
        return list;
    }

    public void setList(DataAppealInfo list) {
        this.list = list;
    }
}
