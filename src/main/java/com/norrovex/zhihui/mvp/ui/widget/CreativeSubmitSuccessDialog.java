package com.norrovex.zhihui.mvp.ui.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * "提交成功" notice after a work is submitted for review; its button reports to the listener.
 * Built in code.
 */
public class CreativeSubmitSuccessDialog extends DialogFragment {

    public interface OnAgreementClickListener {
        void onClick(View view);
    }

    private OnAgreementClickListener mListener;

    public void setOnclickListener(OnAgreementClickListener listener) {
        mListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int p = (int) (20 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(p, p, p, p);
        TextView title = new TextView(getContext());
        title.setText("提交成功");
        title.setTextSize(18);
        root.addView(title);
        TextView text = new TextView(getContext());
        text.setText("作品已提交，审核通过后将展示给大家");
        text.setPadding(0, p / 2, 0, p / 2);
        root.addView(text);
        Button ok = new Button(getContext());
        ok.setText("我知道了");
        ok.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) mListener.onClick(v);
        });
        root.addView(ok);
        return root;
    }
}
