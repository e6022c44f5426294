/* Stand-in for ExpressionLib (com.yctech.expressionlib, not served by any registry): an input bar shown at the bottom
   of the activity as a PopupWindow: a text field, an expression button opening a grid of expressions, and a send button. */
package com.yctech.expressionlib.expression;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yctech.expressionlib.util.KeyboardUtil;

import java.util.Map;

public class ExpressionInputDialog extends PopupWindow {
    private final Context mContext;
    private final EditText vEditTextContent;
    private final Button vSendBtn;
    private final GridLayout mPanel;
    private OnSendClickListener mOnSendClickListener;

    public ExpressionInputDialog(Context context) {
        super(context);
        mContext = context;
        int pad = dp(8);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(pad, pad, pad, pad);
        TextView face = new TextView(context);
        face.setText("🙂");
        face.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        face.setPadding(0, 0, pad, 0);
        bar.addView(face);
        vEditTextContent = new EditText(context);
        bar.addView(vEditTextContent, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        vSendBtn = new Button(context);
        vSendBtn.setText("发送");
        bar.addView(vSendBtn);
        root.addView(bar);

        mPanel = new GridLayout(context);
        mPanel.setColumnCount(8);
        mPanel.setVisibility(View.GONE);
        for (final Map.Entry<String, String> e : SmileyParser.SMILEYS.entrySet()) {
            TextView item = new TextView(context);
            item.setText(e.getValue());
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            item.setGravity(Gravity.CENTER);
            item.setPadding(pad, pad, pad, pad);
            item.setOnClickListener(v -> vEditTextContent.getText().insert(Math.max(0, vEditTextContent.getSelectionStart()), e.getKey()));
            mPanel.addView(item);
        }
        root.addView(mPanel);

        face.setOnClickListener(v -> {
            boolean show = mPanel.getVisibility() != View.VISIBLE;
            if (show) KeyboardUtil.hideKeyboard(vEditTextContent);
            else KeyboardUtil.showKeyboard(vEditTextContent);
            setPanelLayoutVisibility(show);
        });
        vEditTextContent.setOnClickListener(v -> setPanelLayoutVisibility(false));
        vSendBtn.setOnClickListener(v -> {
            // the text as typed, empty too: the app's own listeners check it
            if (mOnSendClickListener != null) mOnSendClickListener.onSendClick(vEditTextContent.getText().toString());
        });

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setOnDismissListener(() -> KeyboardUtil.hideKeyboard(vEditTextContent));
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, mContext.getResources().getDisplayMetrics());
    }

    public EditText getvEditTextContent() { return vEditTextContent; }

    public Button getvSendBtn() { return vSendBtn; }

    public void setPanelLayoutVisibility(boolean visible) {
        mPanel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setOnSendClickListener(OnSendClickListener listener) { mOnSendClickListener = listener; }

    /** Shows the bar at the bottom of the activity's window with the keyboard open. */
    public void showAtLocation() {
        Context c = mContext;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        if (!(c instanceof Activity)) return;
        View decor = ((Activity) c).getWindow().getDecorView();
        showAtLocation(decor, Gravity.BOTTOM, 0, 0);
        vEditTextContent.post(() -> KeyboardUtil.showKeyboard(vEditTextContent));
    }

    public interface OnSendClickListener {
        void onSendClick(String content);
    }
}
