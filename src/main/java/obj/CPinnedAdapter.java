/*
 * Adapter base for lists with pinned section rows: items reporting isPinned get view type 1, all
 * others type 0, and the list view is told that type 1 is the pinned one.
 */
package obj;

import android.content.Context;

import view.CPinnedListView;

public abstract class CPinnedAdapter<T extends CPinnedAdapter.CellPinned> extends CBaseAdapter<T> implements CPinnedListView.PinnedSectionListAdapter {
    public CPinnedAdapter(final Context context, final int rsV) {
        super(context, rsV);
    }

    public static interface CellPinned {
        boolean isPinned();
    }

    @Override
    public int getItemViewType(final int position) {
        return ((CellPinned) getItem(position)).isPinned() ? 1 : 0;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public boolean isItemViewTypePinned(final int viewType) {
        return viewType == 1;
    }
}
