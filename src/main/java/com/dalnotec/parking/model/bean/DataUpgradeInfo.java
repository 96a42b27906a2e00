/*
 * Serializable result of a version check: a force-update flag, the latest and minimum version
 * strings, release notes and a download location, all as plain fields.
 */
package com.dalnotec.parking.model.bean;

import java.io.Serializable;

/**
 *  版本检测数据实体类
 */
public class DataUpgradeInfo implements Serializable {
    /**
     * Flag kept as int, not boolean; it reads 0 when absent.
     */
    private int isForceUpdate;
    /**
     * Versions are plain strings; no comparison or parsing is done here, so ordering them is left
     * to callers.
     */
    private String latestVersion;
    private String upgradeInfo;
    private String minVersion;
    private String upgradeUrl;

    public int getIsForceUpdate() {
        return isForceUpdate;
    }

    public void setIsForceUpdate(int isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public String getUpgradeInfo() {
        return upgradeInfo;
    }

    public void setUpgradeInfo(String upgradeInfo) {
        this.upgradeInfo = upgradeInfo;
    }

    public String getMinVersion() {
        return minVersion;
    }

    public void setMinVersion(String minVersion) {
        this.minVersion = minVersion;
    }

    public String getUpgradeUrl() {
        return upgradeUrl;
    }

    public void setUpgradeUrl(String upgradeUrl) {
        this.upgradeUrl = upgradeUrl;
    }
}
