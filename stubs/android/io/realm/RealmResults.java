/* Stand-in for Realm Java's io.realm.RealmResults: the rows a query found. */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final List<RealmObject> table;
    private final List<E> rows;

    RealmResults(List<RealmObject> table, List<E> rows) {
        this.table = table;
        // A fixed snapshot, unlike Realm's live results.
        this.rows = new ArrayList<>(rows);
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        Comparator<E> comparator = Comparator.comparing(row -> (Comparable<Object>) Realm.fieldValue(row, fieldName),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        List<E> sorted = new ArrayList<>(rows);
        sorted.sort(sortOrder == Sort.DESCENDING ? comparator.reversed() : comparator);
        return new RealmResults<>(table, sorted);
    }

    public boolean deleteAllFromRealm() {
        table.removeAll(rows);
        rows.clear();
        // Always true, unlike Realm, which returns false when nothing was deleted.
        return true;
    }
}
