/* Missing class of the author's obj package, rewritten from its callers: a list adapter over one row layout, bound by setData. */
package obj;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import utils.ViewUtil;

public abstract class CBaseAdapter<T> extends BaseAdapter {
    private final Context context;
    private final int layoutId;
    private final List<T> list = new ArrayList<>();

    public CBaseAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    public Context getContext() {
        return context;
    }

    public List<T> getList() {
        return list;
    }

    public abstract void setData(int position, CellView cellView);

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = ViewUtil.inflate(layoutId, null);
            convertView.setTag(new CellView(convertView));
        }
        setData(position, (CellView) convertView.getTag());
        return convertView;
    }
}
