package com.norrovex.zhihui.mvp.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.norrovex.zhihui.mvp.model.entity.RefundDialogDataEntity;

/**
 * Refund reason picker: one reason out of a fixed list (the last is "其他"), confirmed or cancelled
 * through the listener. The previous choice, if any, is preselected. Built in code.
 */
public class RefundWhyDialog extends DialogFragment {
    private static final String[] REASONS = {"不想学了", "课程内容与描述不符", "买错了/买多了", "其他"};

    public interface RefundDialogOnclickLisener {
        void refundDialogSure(RefundDialogDataEntity refundDialogDataEntity);

        void refundDialogCancel();
    }

    private RefundDialogDataEntity mEntity;
    private RefundDialogOnclickLisener mListener;

    public static RefundWhyDialog newInstance() {
        return new RefundWhyDialog();
    }

    public void setRefundDialogDataEntity(RefundDialogDataEntity entity) {
        mEntity = entity;
    }

    public void setRefundDialogOnclickLisener(RefundDialogOnclickLisener listener) {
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
        title.setText("退款原因");
        title.setTextSize(17);
        root.addView(title);
        RadioGroup group = new RadioGroup(getContext());
        for (int i = 0; i < REASONS.length; i++) {
            RadioButton rb = new RadioButton(getContext());
            rb.setId(i + 1);
            rb.setText(REASONS[i]);
            group.addView(rb);
        }
        if (mEntity != null && mEntity.getRefundNumber() != null) {
            try {
                group.check(Integer.parseInt(mEntity.getRefundNumber()));
            } catch (NumberFormatException ignored) {
            }
        }
        root.addView(group);
        LinearLayout buttons = new LinearLayout(getContext());
        Button cancel = new Button(getContext());
        cancel.setText("取消");
        cancel.setOnClickListener(v -> {
            if (mListener != null) mListener.refundDialogCancel(); else dismiss();
        });
        Button sure = new Button(getContext());
        sure.setText("确定");
        sure.setOnClickListener(v -> {
            int id = group.getCheckedRadioButtonId();
            if (id < 1) return;
            RefundDialogDataEntity e = new RefundDialogDataEntity();
            e.setRefundNumber(String.valueOf(id));
            e.setRadioButtonId(id);
            e.setRefundInstructions(REASONS[id - 1]);
            e.setOther(id == REASONS.length);
            e.setRead(true);
            if (mListener != null) mListener.refundDialogSure(e); else dismiss();
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(sure, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        return root;
    }
}
