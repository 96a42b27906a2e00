/*
 * Realm-stored, serializable history entry for one parking-place search: the place's id, title,
 * address and coordinates, keyed by when it was added.
 */
package com.dalnotec.parking.model.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 搜索停车历史bean
 */

@Getter
@Setter
public class SearchParkBean extends RealmObject implements Serializable {

    /**
     * The add time is the Realm primary key, so each stored entry needs a distinct value.
     */
    @PrimaryKey
    private long addTime;
    private String poiId;
    private String title;
    private String address;
    private double latitude;  //纬度
    private double longitude; //经度
}
