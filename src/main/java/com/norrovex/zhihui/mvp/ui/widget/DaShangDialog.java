/*
 * Shows a dialog, centered, full width and without a title, holding six tappable text items that
 * all share one click listener. That listener dismisses the dialog and passes the tapped view to a
 * listener set by the caller. The caller tells the items apart from the view it receives, for
 * example by its id. The caller's listener is dropped in onDestroy, so the destroyed fragment no
 * longer holds a reference to the caller.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norrovex.zhihui.R;

public class DaShangDialog extends DialogFragment {

    Unbinder unbinder;

    private OnclickDaShangListener mOnclickDaShangListener;

    @BindView(R.id.tv_liangyuan)
    TextView mTvLiangyuan;
    @BindView(R.id.tv_liuyuan)
    TextView mTvLiuyuan;
    @BindView(R.id.tv_bayuan)
    TextView mTvBayuan;
    @BindView(R.id.tv_ershieryuan)
    TextView mTvErshieryuan;
    @BindView(R.id.tv_liuliuyuan)
    TextView mTvLiuliuyuan;
    @BindView(R.id.tv_suixinshang)
    TextView mTvSuixinshang;

    /**
     * Dismisses first, then forwards the clicked view. With no listener, as after the dialog is
     * re-created, the tap only dismisses.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            dismiss();
            if (mOnclickDaShangListener != null) {
                mOnclickDaShangListener.onclick(view);
            }
        }
    };

    public void setOnclickDaShangListener(OnclickDaShangListener onclickDaShangListener) {
        mOnclickDaShangListener = onclickDaShangListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.myTransparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_student_voice_dashang_dialog);
        // Touching outside closes the dialog without calling the caller's listener.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;//可设置dialog的位置
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度持平
        window.setAttributes(lp);
        // Binding needs the content view set above; init then attaches the shared listener to the
        // bound items.
        ButterKnife.bind(this, dialog);
        init();
        return dialog;
    }

    /**
     * Every item uses the same listener instance, so a new item must be bound and also given the
     * listener here.
     */
    private void init() {
        mTvLiangyuan.setOnClickListener(mOnClickListener);
        mTvLiuyuan.setOnClickListener(mOnClickListener);
        mTvBayuan.setOnClickListener(mOnClickListener);
        mTvErshieryuan.setOnClickListener(mOnClickListener);
        mTvLiuliuyuan.setOnClickListener(mOnClickListener);
        mTvSuixinshang.setOnClickListener(mOnClickListener);
    }

    @Override
    public void onDestroy() {
        // After this, any tap still delivered only dismisses the dialog.
        setOnclickDaShangListener(null);
        super.onDestroy();
    }

    public interface OnclickDaShangListener {
        void onclick(View v);
    }
}
