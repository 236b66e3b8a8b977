// Stand-in for the Realtime Database query: orders and filters the children of a path in the in-memory tree
// and hands the result to listeners on the main looper, as the real client does.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {
    final FirebaseDatabase database;
    final List<String> path;
    private final String orderBy;
    private final Object start;
    private final Object end;
    private final int limit;
    private final boolean fromLast;

    Query(FirebaseDatabase database, List<String> path, String orderBy, Object start, Object end, int limit, boolean fromLast) {
        this.database = database;
        this.path = path;
        this.orderBy = orderBy;
        this.start = start;
        this.end = end;
        this.limit = limit;
        this.fromLast = fromLast;
    }

    /** A query takes one order only, as with the real client. */
    public Query orderByChild(String child) {
        if (orderBy != null) throw new IllegalArgumentException("A query can be ordered only once");
        return new Query(database, path, child, start, end, limit, fromLast);
    }

    public Query equalTo(String value) {
        return new Query(database, path, orderBy, value, value, limit, fromLast);
    }

    public Query startAt(double value) {
        return new Query(database, path, orderBy, value, end, limit, fromLast);
    }

    public Query endAt(double value) {
        return new Query(database, path, orderBy, start, value, limit, fromLast);
    }

    public Query limitToFirst(int limit) {
        return new Query(database, path, orderBy, start, end, limit, false);
    }

    public Query limitToLast(int limit) {
        return new Query(database, path, orderBy, start, end, limit, true);
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(database, path);
    }

    /** Everything is in memory already, so there is nothing to keep synced. */
    public void keepSynced(boolean keepSynced) {
    }

    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot()));
    }

    /** The tree never changes, so a lasting listener hears only this first delivery. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        addListenerForSingleValueEvent(listener);
        return listener;
    }

    /** Nothing is delivered after the first time, so there is nothing to stop. */
    public void removeEventListener(ValueEventListener listener) {
    }

    DataSnapshot snapshot() {
        String key = path.isEmpty() ? null : path.get(path.size() - 1);
        Object value = database.valueAt(path);
        boolean filtered = orderBy != null || start != null || end != null || limit > 0;
        if (!filtered || !(value instanceof Map || value instanceof List)) {
            return new DataSnapshot(key, value);
        }
        List<Map.Entry<String, Object>> children = new ArrayList<>(DataSnapshot.entries(value));
        if (orderBy != null) {
            Comparator<Map.Entry<String, Object>> byChild = (a, b) -> compareValues(orderValue(a), orderValue(b));
            children.sort(byChild.thenComparing(Map.Entry::getKey, FirebaseDatabase.KEY_ORDER));
            children.removeIf(child -> start != null && compareValues(orderValue(child), start) < 0
                    || end != null && compareValues(orderValue(child), end) > 0);
        }
        if (limit > 0 && children.size() > limit) {
            children = fromLast ? children.subList(children.size() - limit, children.size()) : children.subList(0, limit);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> child : children) result.put(child.getKey(), child.getValue());
        return new DataSnapshot(key, result.isEmpty() ? null : result);
    }

    private Object orderValue(Map.Entry<String, Object> child) {
        Object node = child.getValue();
        for (String key : orderBy.split("/")) node = FirebaseDatabase.childOf(node, key);
        return node;
    }

    /** Firebase value order: null, false, true, numbers, strings, then objects. */
    private static int compareValues(Object a, Object b) {
        int rank = Integer.compare(rank(a), rank(b));
        if (rank != 0) return rank;
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String) return ((String) a).compareTo((String) b);
        return 0;
    }

    private static int rank(Object value) {
        if (value == null) return 0;
        if (value instanceof Boolean) return (Boolean) value ? 2 : 1;
        if (value instanceof Number) return 3;
        if (value instanceof String) return 4;
        return 5;
    }
}
