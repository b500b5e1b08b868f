// Stand-in for Firebase's DataSnapshot: a value read as JSON. Children come in the service's key order:
// keys that are 32-bit integers first, by number, then the others as strings.
package com.google.firebase.database;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DataSnapshot {
    private final Object value;

    public DataSnapshot(Object value) {
        this.value = value;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<String> keys = new ArrayList<>();
        if (value instanceof JSONObject) {
            for (Iterator<String> it = ((JSONObject) value).keys(); it.hasNext(); ) {
                keys.add(it.next());
            }
        }
        keys.sort(DataSnapshot::compareKeys);
        List<DataSnapshot> children = new ArrayList<>();
        for (String key : keys) {
            children.add(new DataSnapshot(((JSONObject) value).opt(key)));
        }
        return children;
    }

    /** The value as an object of cls, its fields set from the JSON members of the same names. */
    public <T> T getValue(Class<T> cls) {
        try {
            // Makes an instance even when the value is null or not an object, where Firebase
            // returns null when there is no data; members are also set as read, with no type
            // conversion.
            T object = cls.getDeclaredConstructor().newInstance();
            for (Field field : cls.getDeclaredFields()) {
                Object member = value instanceof JSONObject ? ((JSONObject) value).opt(field.getName()) : null;
                if (member != null && member != JSONObject.NULL && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(object, member);
                }
            }
            return object;
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            throw new IllegalStateException("can't convert to " + cls.getName(), e);
        }
    }

    static int compareKeys(String a, String b) {
        Integer x = intKey(a);
        Integer y = intKey(b);
        if (x != null && y != null) {
            return Integer.compare(x, y);
        }
        if (x != null || y != null) {
            return x != null ? -1 : 1;
        }
        return a.compareTo(b);
    }

    private static Integer intKey(String key) {
        try {
            int number = Integer.parseInt(key);
            return String.valueOf(number).equals(key) ? number : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
