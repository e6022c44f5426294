/*
 * Collects, by reflection, the element values of one annotation type on each field of a class into
 * a nested Annotation keyed by field name, where each entry maps element names to string values.
 * Fields without the annotation are skipped, and on any reflection failure the stack trace is
 * printed and the entries gathered so far are returned.
 */
package utils;

import annotations.Annotation;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;

public class AnnotationUtil {

    public static Annotation getFieldAnnotation(Class annotationClass, Class targetClass, boolean isDeclared) {
        Method[] methods = annotationClass.getDeclaredMethods();
        Annotation result = new Annotation();
        try {
            Field[] fields;
            if (isDeclared) {
                fields = targetClass.getDeclaredFields();
            } else {
                fields = targetClass.getFields();
            }
            Annotation fieldMethods;
            for (Field field : fields) {
                // Declared fields may be private, so access is opened only in that mode; the
                // public fields from getFields need none.
                field.setAccessible(isDeclared);
                if (field.isAnnotationPresent(annotationClass)) {
                    fieldMethods = new Annotation();
                    java.lang.annotation.Annotation anno = field.getAnnotation(annotationClass);
                    for (Method m : methods) {
                        String name = m.getName();
                        // The annotation instance is a runtime proxy, so each element value is
                        // read by invoking the same-named method on its own class.
                        Object value = anno.getClass().getDeclaredMethod(name).invoke(anno);
                        fieldMethods.put(m.getName(), valueToString(value));
                    }
                    // An annotation type with no elements yields an empty map, which is not
                    // stored.
                    if (fieldMethods.size() > 0) {
                        result.put(field.getName(), fieldMethods);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private static String valueToString(Object value) {
        if (!value.getClass().isArray()) {
            return value.toString();
        }
        // Wrapping the value in a one-element Object array lets deepToString format any array
        // type, then the outer brackets are cut: int[]{1, 2} gives "[[1, 2]]" and then "[1, 2]".
        String text = Arrays.deepToString(new Object[]{value});
        return text.substring(1, text.length() - 1);
    }
}
