/*
 * Declares four runtime annotations, plus string constants whose values equal the element names
 * those annotations declare, such as "id", "click", "checkArr" and "maxLength". FindAnnotation,
 * CheckAnnotation and ValidAnnotation apply to fields, while ClickAnnotation applies to methods.
 * ValidAnnotation carries per-field rules: a value type, limits, lengths, patterns, an empty flag
 * and ids of related views.
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class ViewAnnotation {

    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String CLICK = "click";
    public static final String HINTID = "hintId";
    public static final String EQUALVIEWID = "equalViewId";
    public static final String MAXVIEWID = "maxViewId";
    public static final String MINVIEWID = "minViewId";
    public static final String EMPTY = "empty";
    public static final String FORMAT = "format";
    public static final String REGULAR = "regular";
    public static final String MAX = "max";
    public static final String MIN = "min";
    public static final String MAXLENGTH = "maxLength";
    public static final String MINLENGTH = "minLength";
    public static final String TYPE = "type";
    public static final String CHECKARR = "checkArr";

    /**
     * RUNTIME retention keeps these annotations readable through reflection while the program
     * runs, so they can be found on fields at that time.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface FindAnnotation {
        int id() default -1;

        boolean click() default false;
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface CheckAnnotation {
        /**
         * A bare default of 0 makes a one-element array holding 0, not an empty array.
         */
        int[] checkArr() default 0;
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface ValidAnnotation {

        //标识
        int name() default 0;

        //类型
        Type type() default Type.String;

        int hintId() default -1;

        int equalViewId() default -1;

        int maxViewId() default -1;

        int minViewId() default -1;

        boolean empty() default true;

        String format() default "";

        /**
         * Like checkArr, this default is an array with one element, so a length check alone finds
         * one pattern even when none was written.
         */
        String[] regular() default {""};

        String max() default "";

        String min() default "";

        long maxLength() default -1;

        long minLength() default -1;

        enum Type {
            String, Value, Date;
        }
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    public @interface ClickAnnotation {
        /**
         * No default is given, so every use of this annotation must supply id explicitly or the
         * compiler rejects it.
         */
        int[] id();
    }

}
