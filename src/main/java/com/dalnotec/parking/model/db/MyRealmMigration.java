/*
 * Realm schema migration hook whose migrate leaves the schema untouched for any old and new
 * version pair.
 */
package com.dalnotec.parking.model.db;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

/**
 * realm数据升级
 */

public class MyRealmMigration implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // 暂无需要迁移的数据结构
    }
}
