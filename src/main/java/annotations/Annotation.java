/*
 * Holds annotation values as a map keyed by string; it adds no behaviour of its own, and each
 * constructor forwards its arguments to the matching HashMap constructor.
 */
package annotations;

import java.util.HashMap;
import java.util.Map;

/**
 * 注解值的容器
 * @see HashMap
 */
public class Annotation extends HashMap<String, Object> {

    public Annotation() {
        super();
    }

    public Annotation(int initialCapacity) {
        super(initialCapacity);
    }

    public Annotation(int initialCapacity, float loadFactor) {
        super(initialCapacity, loadFactor);
    }

    public Annotation(Map<? extends String, ?> map) {
        super(map);
    }

}
