/* Missing class of the author's annotations package, rewritten from its callers: marks entity fields that sqlite.SqliteMapping stores. */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class DatabaseAnnotation {
    /** type is the column's SQL type, e.g. " VARCHAR(1) ". */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface IDatabaseAnnotation {
        String type() default " TEXT ";
    }
}
