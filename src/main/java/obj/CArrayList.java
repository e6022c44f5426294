/*
 * Wraps ArrayList with a callback loop that hands each index and element to a listener, in list
 * order.
 */
package obj;

import java.util.ArrayList;
import java.util.Collection;

public class CArrayList<E> extends ArrayList<E> {
    public CArrayList(int capacity) {
        super(capacity);
    }

    public CArrayList() {
        super();
    }

    public CArrayList(Collection<? extends E> collection) {
        super(collection);
    }

    public interface LoopListener {
        void loop(int index, Object value);
    }

    public void loop(LoopListener listener){
        // Size is read once before looping, so elements the listener appends are not visited.
        int size = this.size();
        for(int i = 0 ; i< size ; i++){
            listener.loop(i,get(i));
        }
    }

}
