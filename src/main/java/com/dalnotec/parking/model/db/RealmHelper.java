/*
 * Implements DBHelper on top of Realm. Every method first fetches the default Realm instance.
 * Reads run a query directly on the calling thread. Writes are wrapped in executeTransaction, so
 * each write either completes fully or changes nothing. Query results are Realm collections bound
 * to the instance that produced them.
 */
package com.dalnotec.parking.model.db;

import android.support.annotation.NonNull;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.List;

import javax.inject.Inject;

/**
 * Realm 实现的本地数据库操作
 */
public class RealmHelper implements DBHelper {

    @Inject
    public RealmHelper() {
    }

    /**
     * Realm.getDefaultInstance requires that Realm was initialized with a default configuration
     * beforehand. The instance it returns is bound to the current thread.
     */
    private Realm getRealm() {
        return Realm.getDefaultInstance();
    }

    @Override
    public List<? extends RealmObject> dbQueryList(@NonNull Class<? extends RealmObject> clazz, String sortedField, Sort sort) {
        // sortedField must name a sortable field of clazz, or Realm throws. The sort applies to
        // the whole result set.
        return getRealm().where(clazz).findAll().sort(sortedField, sort);
    }

    @Override
    public List<? extends RealmObject> dbQueryEqualList(@NonNull Class<? extends RealmObject> clazz, @NonNull String fieldName,
                                                        @NonNull String fieldValue, Sort sort) {
        // This sorts on the same field it filters on. Every returned row therefore shares that
        // value, and the sort does not decide their relative order.
        return getRealm().where(clazz).equalTo(fieldName, fieldValue).findAll().sort(fieldName, sort);
    }

    @Override
    public void dbDeleteTable(Class<? extends RealmObject> clazz) {
        // Removes every row of clazz inside one transaction, so either all rows are removed or
        // none are.
        getRealm().executeTransaction(realm -> realm.where(clazz).findAll().deleteAllFromRealm());
    }

    @Override
    public void dbDeleteData(Class<? extends RealmObject> clazz, String fieldName, Object fieldValue) {
        getRealm().executeTransaction(realm -> {
            RealmQuery<? extends RealmObject> query = realm.where(clazz);
            // A null value needs isNull instead of equalTo. Without this branch, String.valueOf
            // would turn null into the literal text null and match nothing useful.
            if (fieldValue == null) {
                query.isNull(fieldName);
            } else {
                // Any non-null value is compared by its string form, e.g. Integer 5 becomes "5".
                // fieldName must therefore be a String field.
                query.equalTo(fieldName, String.valueOf(fieldValue));
            }
            query.findAll().deleteAllFromRealm();
        });
    }

    @Override
    public void dbInsertData(RealmObject data) {
        // insertOrUpdate replaces a stored object that has the same primary key, or adds a new
        // one. The passed object itself does not become a managed object.
        getRealm().executeTransaction(realm -> realm.insertOrUpdate(data));
    }

    @Override
    public RealmObject dbQueryDataByField(Class<? extends RealmObject> clazz, @NonNull String uniqueKey, @NonNull String data) {
        // findFirst returns null when no row has that field value.
        return getRealm().where(clazz).equalTo(uniqueKey, data).findFirst();
    }
}
