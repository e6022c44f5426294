/*
 * Shows an untitled, centered, full-width dialog where the user types a label or taps one from a
 * three-column grid of suggested labels, then confirms it. onCreateDialog builds the window, binds
 * the views by id, then sets up the grid and the buttons, so the view fields and the adapter exist
 * only after it has run. Tapping a grid item marks only that label as checked and appends its name
 * to the typed text. The confirm button accepts trimmed text of 1 to 30 characters, passes it to
 * the OnSureClickListener and dismisses the dialog.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.others.ForumLableDivideLine;
import com.norrovex.zhihui.mvp.model.entity.ForumLabelEntity;
import com.norrovex.zhihui.mvp.ui.adapter.ForumLabelAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import utils.ToastUtil;

/**
 * 功能描述: 手动输入标签对话框
 */

public class HandLabelDialog extends DialogFragment implements  ForumLabelAdapter.LabelCheckListener {

    Unbinder unbinder;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rv_themes)
    RecyclerView rvThemes;
    @BindView(R.id.bt_cacel)
    Button btnCancel;
    @BindView(R.id.bt_sure)
    Button btSure;

    /**
     * A no-op default, so confirming works even if setOnclickListener is never called.
     */
    private OnSureClickListener mOnButtonClickListener = new OnSureClickListener() {
        @Override
        public void onClick(View v, String sendMessage) {

        }
    };
    private ForumLabelAdapter forumLabelAdapter;
    /**
     * The adapter is given this same list instance, so setData and the check updates change it in
     * place rather than replacing it.
     */
    private List<ForumLabelEntity.ForumLabelBean> data = new ArrayList<>();

    public HandLabelDialog(List<ForumLabelEntity.ForumLabelBean> data) {
        this.data = data;
    }

    public HandLabelDialog() {
    }

    public void setOnclickListener(OnSureClickListener clickListener) {
        mOnButtonClickListener = clickListener;
    }

    /**
     * Refills the held list instead of reassigning it. Before onCreateDialog the adapter is still
     * null, so only the list changes and the grid shows it once it is built.
     */
    public void setData(List<ForumLabelEntity.ForumLabelBean> data) {
        this.data.clear();
        this.data.addAll(data);
        if (forumLabelAdapter != null) {
            forumLabelAdapter.notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_hand_label);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        // Fills etContent, rvThemes, btnCancel and btSure from the dialog's content. It must run
        // after setContentView and before initView and initClickTypes, which use those fields.
        ButterKnife.bind(this, dialog);
        initView();
        initClickTypes();

        return dialog;
    }

    private void initView() {

        forumLabelAdapter = new ForumLabelAdapter(data, getActivity(), this);
        HashMap<String,Integer> map=new HashMap<>();
        // Spacing of 10 for each side of a grid cell, keyed by side name, read by
        // ForumLableDivideLine.
        map.put("right_decoration",10);
        map.put("left_decoration",10);
        map.put("top_decoration",10);
        map.put("bottom_decoration",10);
        rvThemes.addItemDecoration(new ForumLableDivideLine(map));
        rvThemes.setLayoutManager(new GridLayoutManager(getActivity(),3));
        rvThemes.setAdapter(forumLabelAdapter);

    }

    private void initClickTypes() {
        btSure.setOnClickListener(mOnClickListener);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            String content = etContent.getText().toString().trim();
            // The check runs on the trimmed text, so input made only of spaces is rejected as
            // empty.
            if (StringUtils.isEmpty(content)) {
                ToastUtil.makeShortToast(getActivity(), getActivity().getString(R.string.forum_content_not_allowed_empty));
                return;
            }
            // For example, 31 characters shows hand_input_hint and keeps the dialog open, while
            // exactly 30 passes.
            if (content.length() > 30) {
                ToastUtil.makeShortToast(getActivity(), getActivity().getString(R.string.hand_input_hint));
                return;
            }
            // The listener is null after onDestroy, or when a caller passes null to
            // setOnclickListener.
            if (mOnButtonClickListener != null) {
                mOnButtonClickListener.onClick(v,content);
            }
            dismiss();

        }
    };

    @Override
    public void onDestroy() {
        // Drops the caller's listener so the fragment no longer refers to it once destroyed.
        setOnclickListener(null);
        super.onDestroy();
    }

    @Override
    public void onCheckedLabel(int position) {
        // Single selection: the tapped position ends up checked and every other item is cleared.
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setCheck(i == position);
        }
        forumLabelAdapter.notifyDataSetChanged();
        // Appends with no separator, so "ab" plus the label "cd" gives "abcd". Tapping the same
        // label again appends it again.
        String content = etContent.getText().toString().trim() + data.get(position).getLabelName();
        etContent.setText(StringUtils.isEmpty(content) ? "" : content);
    }

    /**
     * 清空输入内容并取消所有标签的选中状态
     */
    public void startHandUpRequest() {
        // Needs onCreateDialog to have run first, since etContent and forumLabelAdapter are set
        // there.
        etContent.setText("");

        for (int i = 0; i < data.size(); i++) {
            data.get(i).setCheck( false);
        }
        forumLabelAdapter.notifyDataSetChanged();
    }
    /**
     * Receives the clicked confirm button and the validated, trimmed text.
     */
    public interface OnSureClickListener {
        void onClick(View v, String sendMessage);
    }

}
