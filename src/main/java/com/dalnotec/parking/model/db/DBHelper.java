/*
 * Contract for local storage of Realm objects. It can query all rows of a class, or the rows
 * matching a field, with sorting. It can also delete a whole class or only matching rows, insert
 * or update one object, and fetch the first match on a field.
 */
package com.dalnotec.parking.model.db;

import android.support.annotation.NonNull;

import io.realm.RealmObject;
import io.realm.Sort;

import java.util.List;

/**
 * 本地数据库操作
 */
public interface DBHelper {

    List<? extends RealmObject> dbQueryList(@NonNull Class<? extends RealmObject> clazz, String sortedField, Sort sort);

    List<? extends RealmObject> dbQueryEqualList(@NonNull Class<? extends RealmObject> clazz, @NonNull String fieldName,
                                                 @NonNull String fieldValue, Sort sort);

    void dbDeleteTable(Class<? extends RealmObject> clazz);

    /**
     * fieldValue may be null, meaning the rows where the field is null.
     */
    void dbDeleteData(Class<? extends RealmObject> clazz, String fieldName, Object fieldValue);

    void dbInsertData(RealmObject data);

    /**
     * Returns a single object; in the Realm implementation the result is null when no row matches.
     */
    RealmObject dbQueryDataByField(Class<? extends RealmObject> clazz, @NonNull String uniqueKey, @NonNull String data);
}
