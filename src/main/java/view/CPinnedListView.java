/* Missing class of the author's view package, rewritten from its callers: a ListView whose adapter marks pinned section rows. */
package view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.ListView;

public class CPinnedListView extends ListView {
    public interface PinnedSectionListAdapter extends ListAdapter {
        boolean isItemViewTypePinned(int viewType);
    }

    public CPinnedListView(Context context) {
        super(context);
    }

    public CPinnedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
