/*
 * Serializable version-upgrade response whose upgrade details sit in its list field.
 */
package com.dalnotec.parking.model.bean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 版本升级
 */

@Getter
@Setter
public class UpgradeInfoBean implements Serializable {

    private DataUpgradeInfo list;
}
