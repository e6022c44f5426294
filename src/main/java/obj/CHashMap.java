/*
 * HashMap with index-based helpers: loop passes each key and value with a running index, loopSort
 * does the same in key order, and getAt and toList read values by position. Positions follow the
 * HashMap's iteration order, which is not insertion order and can shift after puts, so index reads
 * are only stable while the map is unchanged.
 */
package obj;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CHashMap<K, V> extends HashMap<K, V> {
    public CHashMap() {
    }

    public CHashMap(final int initialCapacity) {
        super(initialCapacity);
    }

    public CHashMap(final int initialCapacity, final float loadFactor) {
        super(initialCapacity, loadFactor);
    }

    public CHashMap(final Map<? extends K, ? extends V> map) {
        super(map);
    }

    public interface LoopListener {
        public void loop(int index, Object key, Object value);
    }

    public void loop(final LoopListener listener) {
        int i = 0;
        Iterator ite = this.keySet().iterator();
        while (ite.hasNext()) {
            Object k = ite.next();
            listener.loop(i, k, get(k));
            i++;
        }
    }

    public void loopSort(final LoopListener listener) {
        int i = 0;
        // Entries come back sorted by the string form of their keys, so indexes follow that order.
        List l = this.sort();
        Iterator ite = l.iterator();
        while (ite.hasNext()) {
            Map.Entry m = (Map.Entry) ite.next();
            listener.loop(i, m.getKey(), m.getValue());
            i++;
        }
    }

    public V getAt(final int value) {
        // An index past the last key returns null at once; a negative index never matches in the
        // loop and also returns null.
        if (value > keySet().size() - 1) return null;
        Iterator ite = this.keySet().iterator();
        int i = 0;
        while (ite.hasNext()) {
            Object o = ite.next();
            if (value == i) return get(o);
            i++;
        }
        return null;
    }

    public List<V> toList() {
        List<V> root = new ArrayList<V>(this.size());
        Iterator ite = this.keySet().iterator();
        while (ite.hasNext()) {
            Object o = ite.next();
            root.add(this.get(o));
        }
        return root;
    }

    public List sort() {
        List list = new ArrayList(this.entrySet());
        Collections.sort(list, new Comparator() {
            @Override
            public int compare(final Object a, final Object b) {
                Map.Entry e1 = (Map.Entry) a;
                Map.Entry e2 = (Map.Entry) b;

                // Keys are compared as text, so numeric keys sort lexically: 10 comes before 9.
                return e1.getKey().toString().compareTo(e2.getKey().toString());
            }
        });
        return list;
    }
}
