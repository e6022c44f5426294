/*
 * RecyclerView adapter that shows header views, then data items, then footer views in one position
 * space. Subclasses get one inflated layout per data row and fill it in setData, which receives
 * the list index with headers subtracted. Headers and footers are stored in SparseArrays keyed by
 * a large base plus their count, so that key is both their view type and the lookup in
 * onCreateViewHolder. Only clear notifies the RecyclerView; after add or remove the caller must
 * notify.
 */
package obj;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import utils.ViewUtil;

import view.CRecyclerView;

public abstract class CRecyclerAdapter<T> extends RecyclerView.Adapter {
    private static final int HeaderType = 100000;  //设置一个较大的值，用来定义HeaderView类型值，防止和正常的ItemView相冲突
    private static final int FooterType = 200000;  //用来定义FooterView类型值，在正常的ItemView之后。

    private CRecyclerAdapter() {
    }

    public CRecyclerAdapter(final Context context, final int ridV) {
        this.context = context;
        contentViewId = ridV;
    }

    private Context context;
    private int contentViewId;
    private SparseArray<View> mHeaderViews = new SparseArray<>(5);
    private SparseArray<View> mFootViews = new SparseArray<>(5);
    private ArrayList<T> list = new ArrayList<>();
    private RecyclerView recyclerView;
    public boolean isHeader(final int position) {
        return (mHeaderViews.size() > 0) && (position < mHeaderViews.size());
    }

    public boolean isFooter(final int position) {
        // With 2 headers and 5 items, positions 7 and later are footers.
        return (mFootViews.size() > 0) && (position >= mHeaderViews.size() + list.size());
    }

    public void addHeaderView(final View view) {
        // The first header gets key 100000, the second 100001; keyAt(position) in getItemViewType
        // relies on this ascending order.
        mHeaderViews.put(mHeaderViews.size() + HeaderType, view);
    }

    public void addFootView(final View view) {
        mFootViews.put(mFootViews.size() + FooterType, view);
    }

    public int getPosition(final int position) {
        // Turns an adapter position into a list index: with 2 headers, position 2 is item 0.
        return position - mHeaderViews.size();
    }

    public ArrayList<T> getList() {
        return list;
    }

    public Context getContext() {
        return context;
    }

    public void add(final T t) {
        list.add(t);
    }

    public void add(final int index, final T t) {
        list.add(index, t);
    }

    public void add(final List<T> l) {
        list.addAll(l);
    }

    public void remove(final int index) {
        list.remove(index);
    }

    public void remove(final T t) {
        list.remove(t);
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    public T getItem(final int position) {
        return list.get(position);
    }

    public int size() {
        return list.size();
    }

    public boolean isEmpty() {
        return list == null || size() == 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private CellView cellView;

        public ViewHolder(final View itemView) {
            super(itemView);
            // Each holder wraps its item view in a CellView that setData fills.
            cellView = new CellView(itemView);
        }

        public CellView getCellView() {
            return cellView;
        }
    }

    public interface OnSetDataListener {
        public boolean setData(int position, CellView cellView);
    }

    /**
     * Called only for data rows, with the list index already adjusted for headers.
     */
    public abstract void setData(int position, CellView cellView);

    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Headers and footers declared on a CRecyclerView are appended when the adapter is
        // attached, unless they were already added.
        if (CRecyclerView.class.isAssignableFrom(recyclerView.getClass())) {
            CRecyclerView r = (CRecyclerView) recyclerView;
            for (View v : r.headerViews) {
                if (mHeaderViews.indexOfValue(v) < 0) this.addHeaderView(v);
            }
            for (View v : r.footerViews) {
                if (mFootViews.indexOfValue(v) < 0) this.addFootView(v);
            }
        }
        super.onAttachedToRecyclerView(recyclerView);
        // In a grid, headers and footers are made to span the full row, while data items keep the
        // previous lookup's span, or 1 when there is none.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = gridManager.getSpanSizeLookup();
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(final int position) {
                    int viewType = getItemViewType(position);
                    return (mHeaderViews.get(viewType) != null || mFootViews.get(viewType) != null) ? gridManager.getSpanCount() : spanSizeLookup != null ? spanSizeLookup.getSpanSize(position) : 1;
                }
            });
            gridManager.setSpanCount(gridManager.getSpanCount());
        }
    }

    @Override
    public int getItemViewType(final int position) {
        // With 2 headers and 5 items, position 7 reads footer key index 0, type 200000; data rows
        // get RecyclerView.Adapter's default type 0.
        return isHeader(position) ? mHeaderViews.keyAt(position) : isFooter(position) ?
                mFootViews.keyAt(position - list.size() - mHeaderViews.size()) : super.getItemViewType(getPosition(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // Header and footer holders wrap the stored view itself rather than inflating a new one.
        if (mHeaderViews.get(viewType) != null) {
            return new ViewHolder(mHeaderViews.get(viewType));
        } else if (mFootViews.get(viewType) != null) {
            return new ViewHolder(mFootViews.get(viewType));
        }

        // Data rows inflate the layout id given to the constructor, with no parent.
        View view = ViewUtil.inflate(contentViewId,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // Header and footer views are shown as added and get no data binding.
        if (isHeader(position) || isFooter(position)) return;
        setData(getPosition(position), ((ViewHolder) viewHolder).getCellView());
    }

    @Override
    public int getItemCount() {
        return list.size() + mHeaderViews.size() + mFootViews.size();
    }

    @Override
    public long getItemId(final int position) {
        // Ids are the positions themselves, so they change whenever rows shift.
        return position;
    }
}
