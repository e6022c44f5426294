/*
 * Bottom sheet fragment offering share rows and an optional report row. onCreateDialog builds a
 * full-width dialog at the screen bottom, binds the rows through ButterKnife and gives the share
 * and report rows one shared listener. That listener dismisses the sheet and then passes the
 * tapped view to the caller's callback, while cancel only dismisses.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norrovex.zhihui.R;

public class BottomDialog extends DialogFragment {
    @BindView(R.id.linear_wechat)
    LinearLayout mLinearWechat;
    @BindView(R.id.linear_wechat_firents)
    LinearLayout mLinearWechatFirents;
    @BindView(R.id.linear_qq)
    LinearLayout mLinearQq;
    @BindView(R.id.linear_report)
    LinearLayout mLinearReport;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    Unbinder unbinder;
    private OnButtomClickLisenner mOnButtomClickLisenner;

    public void setOnclickListener(OnButtomClickLisenner onButtomClickLisenner) {
        mOnButtomClickLisenner = onButtomClickLisenner;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        boolean needReport = false;
        // The report row shows only when the "needReport" argument is true; with no arguments it
        // stays hidden.
        if (getArguments() != null) {
            needReport = getArguments().getBoolean("needReport", false);
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.bottom_dialog_item);
        //是否点击空白处消失
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        //设置宽度
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(wl);
        // Binding needs the content view set above, and it must happen before the rows are used
        // below.
        ButterKnife.bind(this, dialog);

        mLinearReport.setVisibility(needReport ? View.VISIBLE : View.GONE);
        initClickTypes();
        return dialog;
    }

    /**
     * The caller tells rows apart by the view passed in, for example by its id; dismissal happens
     * before the callback runs.
     */
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
            if (mOnButtomClickLisenner != null) {
                mOnButtomClickLisenner.onClick(v);
            }
        }
    };

    private void initClickTypes() {
        mLinearQq.setOnClickListener(mOnClickListener);
        mLinearWechat.setOnClickListener(mOnClickListener);
        mLinearWechatFirents.setOnClickListener(mOnClickListener);
        mLinearReport.setOnClickListener(mOnClickListener);
        // Cancel dismisses without reaching the callback.
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Drops the caller's callback when the fragment is destroyed.
        setOnclickListener(null);
        super.onDestroy();
    }

    public interface OnButtomClickLisenner {
        void onClick(View view);
    }
}
