/*
 * Stand-in for Realm Java's io.realm.Realm (its native library is a bionic build and cannot load
 * in a JVM). Keeps the objects of each class in memory for the life of the process; rows are
 * identified by their @PrimaryKey field.
 */
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Realm {
    private static final Map<Class<?>, List<RealmObject>> TABLES = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;

    public interface Transaction {
        void execute(Realm realm);
    }

    /**
     * Does nothing, unlike Realm, whose init also sets a default configuration; this stub leaves
     * that to setDefaultConfiguration.
     */
    public static void init(Context context) {
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` and set a default configuration first");
        }
        return new Realm();
    }

    static List<RealmObject> table(Class<?> clazz) {
        synchronized (TABLES) {
            List<RealmObject> rows = TABLES.get(clazz);
            if (rows == null) {
                rows = new ArrayList<>();
                TABLES.put(clazz, rows);
            }
            return rows;
        }
    }

    static Object fieldValue(Object object, String fieldName) {
        try {
            Field field = object.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Invalid field name: " + fieldName, e);
        }
    }

    public void executeTransaction(Transaction transaction) {
        synchronized (TABLES) {
            // Nothing rolls back on an exception, unlike Realm.
            transaction.execute(this);
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(table(clazz));
    }

    /**
     * Stores the object itself and needs no transaction, unlike Realm, which copies the values and
     * throws outside a transaction.
     */
    public void insertOrUpdate(RealmObject object) {
        List<RealmObject> rows = table(object.getClass());
        for (Field field : object.getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                Object key = fieldValue(object, field.getName());
                rows.removeIf(row -> Objects.equals(fieldValue(row, field.getName()), key));
            }
        }
        rows.add(object);
    }

    public void close() {
    }
}
