/* Missing class of the author's obj package, rewritten from its callers: one adapter row's view, with its child views looked up once. */
package obj;

import android.util.SparseArray;
import android.view.View;

public class CellView {
    private final View view;
    private final SparseArray<View> children = new SparseArray<>();

    public CellView(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T get(int id) {
        View v = children.get(id);
        if (v == null) {
            v = view.findViewById(id);
            children.put(id, v);
        }
        return (T) v;
    }
}
