package com.norrovex.zhihui.mvp.ui.widget;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Feedback on a work: a text box with cancel and submit; submit hands the text to the listener
 * (the caller closes the dialog once the feedback is sent). Built in code.
 */
public class CreativeFeedbsckDialog extends DialogFragment {

    public interface OnFeedBackClickListener {
        void onFeedbackSubmitClick(String fbContent);
    }

    private OnFeedBackClickListener mListener;

    public void setOnclickListener(OnFeedBackClickListener listener) {
        mListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int p = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(p, p, p, p);
        TextView title = new TextView(getContext());
        title.setText("反馈");
        title.setTextSize(17);
        root.addView(title);
        EditText edit = new EditText(getContext());
        edit.setHint("请输入反馈内容");
        edit.setMinLines(4);
        root.addView(edit, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        LinearLayout buttons = new LinearLayout(getContext());
        Button cancel = new Button(getContext());
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        Button submit = new Button(getContext());
        submit.setText("提交");
        submit.setOnClickListener(v -> {
            String text = edit.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(getContext(), "反馈内容不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            if (mListener != null) mListener.onFeedbackSubmitClick(text);
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(submit, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        return root;
    }
}
