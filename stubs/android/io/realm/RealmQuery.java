/* Stand-in for Realm Java's io.realm.RealmQuery: filters the rows of one class in memory. */
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {
    private final List<RealmObject> table;
    private final List<E> rows = new ArrayList<>();

    @SuppressWarnings("unchecked")
    RealmQuery(List<RealmObject> table) {
        this.table = table;
        for (RealmObject row : table) {
            rows.add((E) row);
        }
    }

    /**
     * A bad field name throws only while rows remain, unlike Realm, which checks names against the
     * schema even on an empty table.
     */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        rows.removeIf(row -> !Objects.equals(Realm.fieldValue(row, fieldName), value));
        return this;
    }

    public RealmQuery<E> isNull(String fieldName) {
        rows.removeIf(row -> Realm.fieldValue(row, fieldName) != null);
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(table, rows);
    }

    public E findFirst() {
        return rows.isEmpty() ? null : rows.get(0);
    }
}
