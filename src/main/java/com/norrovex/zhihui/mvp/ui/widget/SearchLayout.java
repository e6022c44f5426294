package com.norrovex.zhihui.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Search header and history: back, keyword box and "搜索" button, the stored history (tap to search
 * again, long-press to delete, "清空" to clear) and the hot tags. The caller stores the history
 * through the callback.
 */
public class SearchLayout extends LinearLayout {

    public interface SearchCallBackListener {
        void Search(String keyword);

        void SaveOldData(String newRecord);

        void Back();

        void ClearOldData();

        void deleteItem(String deleteRecord, List<String> newDatas);
    }

    private final EditText mEdit;
    private final FlexboxLayout mHistory, mHot;
    private final List<String> mOld = new ArrayList<>();
    private SearchCallBackListener mListener;

    public SearchLayout(Context context) {
        this(context, null);
    }

    public SearchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int p = (int) (10 * getResources().getDisplayMetrics().density);
        setPadding(p, p, p, p);
        LinearLayout bar = new LinearLayout(context);
        TextView back = text("‹", 20);
        back.setOnClickListener(v -> {
            if (mListener != null) mListener.Back();
        });
        mEdit = new EditText(context);
        mEdit.setSingleLine();
        mEdit.setHint("请输入搜索内容");
        mEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                search(mEdit.getText().toString().trim());
                return true;
            }
            return false;
        });
        TextView go = text("搜索", 15);
        go.setOnClickListener(v -> search(mEdit.getText().toString().trim()));
        bar.addView(back);
        bar.addView(mEdit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(go);
        addView(bar);
        LinearLayout head = new LinearLayout(context);
        TextView title = text("历史搜索", 15);
        TextView clear = text("清空", 13);
        clear.setOnClickListener(v -> {
            mOld.clear();
            showHistory();
            if (mListener != null) mListener.ClearOldData();
        });
        head.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        head.addView(clear);
        addView(head);
        mHistory = flex(context);
        addView(mHistory);
        addView(text("热门搜索", 15));
        mHot = flex(context);
        addView(mHot);
    }

    private FlexboxLayout flex(Context context) {
        FlexboxLayout f = new FlexboxLayout(context);
        f.setFlexWrap(FlexWrap.WRAP);
        return f;
    }

    private TextView text(String s, int sp) {
        TextView tv = new TextView(getContext());
        tv.setText(s);
        tv.setTextSize(sp);
        tv.setTextColor(Color.DKGRAY);
        int p = (int) (6 * getResources().getDisplayMetrics().density);
        tv.setPadding(p, p, p, p);
        return tv;
    }

    public void initData(List<String> oldData, List<String> hotData, SearchCallBackListener listener) {
        mListener = listener;
        mOld.clear();
        for (String s : oldData) if (!TextUtils.isEmpty(s)) mOld.add(s);
        showHistory();
        setHotTagList(hotData);
    }

    public void setHotTagList(List<String> hotData) {
        mHot.removeAllViews();
        for (String s : hotData) {
            if (TextUtils.isEmpty(s)) continue;
            TextView tv = text(s, 13);
            tv.setOnClickListener(v -> search(s));
            mHot.addView(tv);
        }
    }

    private void showHistory() {
        mHistory.removeAllViews();
        for (String s : mOld) {
            TextView tv = text(s, 13);
            tv.setOnClickListener(v -> search(s));
            tv.setOnLongClickListener(v -> {
                mOld.remove(s);
                showHistory();
                if (mListener != null) mListener.deleteItem(s, new ArrayList<>(mOld));
                return true;
            });
            mHistory.addView(tv);
        }
    }

    private void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) return;
        mEdit.setText(keyword);
        if (!mOld.contains(keyword)) {
            mOld.add(0, keyword);
            showHistory();
            if (mListener != null) mListener.SaveOldData(keyword);
        }
        if (mListener != null) mListener.Search(keyword);
    }
}
