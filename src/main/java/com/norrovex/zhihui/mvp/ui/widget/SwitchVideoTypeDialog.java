/*
 * A list dialog that shows SwitchVideoModel entries and reports the tapped position to a caller's
 * listener. Nothing is laid out at construction. initList inflates the list layout, installs an
 * ArrayAdapter over the given data, stores the listener and sizes the window, so it must be called
 * before show. A tap first dismisses the dialog and then passes the position to the listener.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.entity.SwitchVideoModel;

import java.util.List;

public class SwitchVideoTypeDialog extends Dialog {
    private ListView listView = null;
    private ArrayAdapter<SwitchVideoModel> adapter = null;
    private final Context mContext;
    private OnListItemClickListener onItemClickListener;
    /**
     * Stored next to the adapter, which itself shows listData directly.
     */
    private List<SwitchVideoModel> data;

    /**
     * 定义一个监听接口，如果外部某个Class使用这this,就实现这个接口,供外面使用
     */
    public interface OnListItemClickListener {
        /**
         * @param index 当前选中的项
         */
        public void onItemClick(int index);
    }

    public SwitchVideoTypeDialog(Context context) {
        // The dialog_style theme sets the look; the content view stays unset until initList.
        super(context, R.style.dialog_style);
        this.mContext = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * @param listData 传入的列表数据
     * @param listener 选项的单击事件监听器
     */
    public void initList(List<SwitchVideoModel> listData,
                         OnListItemClickListener listener) {
        this.onItemClickListener = listener;
        this.data = listData;
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.switch_video_dialog, null);

        listView = (ListView) view.findViewById(R.id.switch_dialog_list);

        // The content view is set before the window is resized, so the width below applies to the
        // inflated layout.
        setContentView(view);
        // This ArrayAdapter constructor shows each model by its toString in the item layout, so
        // that layout must be a TextView.
        adapter = new ArrayAdapter<>(
                mContext,
                R.layout.switch_video_dialog_item,
                listData);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new OnItemClickListener());

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        int width = mContext.getResources().getDisplayMetrics().widthPixels;
        // A 1080 px wide screen gives (int)(1080 * 0.80) = 864 px; the height stays as the theme
        // sets it.
        params.width = (int) (width * 0.80);
        window.setAttributes(params);
    }

    private class OnItemClickListener implements
            AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int index,
                                long arg3) {
            // The dialog is dismissed before the listener runs. The index is the adapter position,
            // which equals the index in listData. The listener must be non-null or this call
            // throws.
            SwitchVideoTypeDialog.this.dismiss();
            onItemClickListener.onItemClick(index);
        }
    }
}
