/* Missing class of the author's utils package, rewritten from its callers: builds and copies entities field by field from JSON. */
package utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import obj.CBaseEntity;

import org.json.JSONObject;

public class EntityUtil {
    /** The data fields of cls and its superclasses, below CBaseEntity (whose mappings stay with their own object). */
    public static List<Field> dataFields(Class<?> cls) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = cls; c != null && c != Object.class && c != CBaseEntity.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    public static <T> T createEntity(String json, Class<T> cls) {
        try {
            return createEntity(new JSONObject(json), cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** A new cls (it needs a no-argument constructor) with each field whose name is a key of the JSON. */
    public static <T> T createEntity(JSONObject json, Class<T> cls) {
        try {
            T entity = cls.newInstance();
            for (Field f : dataFields(cls)) {
                if (json.has(f.getName()) && !json.isNull(f.getName())) {
                    Object v = convert(json.get(f.getName()), f.getType());
                    if (v != null) f.set(entity, v);
                }
            }
            return entity;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Copies every data field of from into to. */
    public static void copyEntity(Object to, Object from) {
        try {
            for (Field f : dataFields(from.getClass())) f.set(to, f.get(from));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** A JSON value (or stored text) as the field type; null when it does not convert. */
    public static Object convert(Object v, Class<?> type) {
        if (v == null || v == JSONObject.NULL) return null;
        if (type.isInstance(v) && (!(v instanceof JSONObject) || type == JSONObject.class)) return v;
        String s = v.toString();
        if (type == String.class) return s;
        if (type == Integer.class || type == int.class) return ConvertUtil.getInt(s, null);
        if (type == Long.class || type == long.class) return ConvertUtil.getLong(s, null);
        if (type == Double.class || type == double.class) return ConvertUtil.getDouble(s, null);
        if (type == Float.class || type == float.class) return ConvertUtil.getFloat(s, null);
        if (type == Short.class || type == short.class) return ConvertUtil.getShort(s, null);
        if (type == Boolean.class || type == boolean.class) return "1".equals(s) || Boolean.parseBoolean(s);
        if (type == java.util.Date.class) return ConvertUtil.getDate(s, null);
        if (type == java.util.UUID.class) return ConvertUtil.getUUID(s, null);
        try {
            return createEntity(v instanceof JSONObject ? (JSONObject) v : new JSONObject(s), type);
        } catch (Exception e) {
            return null;
        }
    }
}
