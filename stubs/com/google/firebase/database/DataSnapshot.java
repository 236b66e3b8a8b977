// Stand-in for the Realtime Database snapshot: a key and a value from the in-memory tree. getValue(Class) maps
// the value the way the real client does: plain types directly, beans field by field (skipping @Exclude).
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        for (Map.Entry<String, Object> entry : entries(value)) {
            children.add(new DataSnapshot(entry.getKey(), entry.getValue()));
        }
        return children;
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> type) {
        return (T) convert(value, type);
    }

    /** The children of a node in their stored order; list items are keyed by their index. */
    @SuppressWarnings("unchecked")
    static List<Map.Entry<String, Object>> entries(Object node) {
        List<Map.Entry<String, Object>> entries = new ArrayList<>();
        if (node instanceof Map) {
            entries.addAll(((Map<String, Object>) node).entrySet());
        } else if (node instanceof List) {
            List<Object> list = (List<Object>) node;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) != null) entries.add(new AbstractMap.SimpleEntry<>(String.valueOf(i), list.get(i)));
            }
        }
        return entries;
    }

    private static Object convert(Object value, Type type) {
        if (value == null) return null;
        if (type instanceof WildcardType) type = ((WildcardType) type).getUpperBounds()[0];
        Type[] arguments = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments() : new Type[0];
        Class<?> target = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);

        if (target == Object.class) return value;
        if (target == String.class) {
            if (value instanceof String) return value;
            throw fail(value, target);
        }
        if (target == Boolean.class || target == boolean.class) {
            if (value instanceof Boolean) return value;
            throw fail(value, target);
        }
        if (target == Long.class || target == long.class) return number(value, target).longValue();
        if (target == Integer.class || target == int.class) return number(value, target).intValue();
        if (target == Double.class || target == double.class) return number(value, target).doubleValue();
        if (target == Float.class || target == float.class) return number(value, target).floatValue();
        if (Map.class.isAssignableFrom(target)) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : entries(value)) {
                map.put(entry.getKey(), convert(entry.getValue(), arguments.length == 2 ? arguments[1] : Object.class));
            }
            return map;
        }
        if (Collection.class.isAssignableFrom(target)) {
            List<Object> list = new ArrayList<>();
            for (Map.Entry<String, Object> entry : entries(value)) {
                list.add(convert(entry.getValue(), arguments.length == 1 ? arguments[0] : Object.class));
            }
            return list;
        }
        if (!(value instanceof Map)) throw fail(value, target);
        return bean((Map<?, ?>) value, target);
    }

    private static Object bean(Map<?, ?> values, Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object bean = constructor.newInstance();
            for (Map.Entry<?, ?> entry : values.entrySet()) {
                // Fields are found by name at any access level and set directly, while the real
                // client maps only public fields and getter or setter properties, so a private
                // field with no setter gets filled here but not there.
                Field field = field(type, (String) entry.getKey());
                // Only @Exclude on the field counts here, whereas the real client also honours it
                // on a getter or setter.
                if (field == null || Modifier.isStatic(field.getModifiers()) || field.isAnnotationPresent(Exclude.class)) {
                    continue;
                }
                Object converted = convert(entry.getValue(), field.getGenericType());
                if (converted == null && field.getType().isPrimitive()) continue;
                field.setAccessible(true);
                field.set(bean, converted);
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot map a value to " + type.getName(), e);
        }
    }

    private static Field field(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return null;
    }

    private static Number number(Object value, Class<?> target) {
        if (value instanceof Number) return (Number) value;
        throw fail(value, target);
    }

    private static RuntimeException fail(Object value, Class<?> target) {
        return new IllegalArgumentException("Failed to convert value of type " + value.getClass().getName() + " to " + target.getName());
    }
}
