/*
 * Shows a tool menu at the bottom of the screen as a DialogFragment, with entries that depend on
 * whether the user is a student. Callers set the role and the hand-up and banned flags before the
 * dialog is created, because onCreateDialog binds the views and initClickTypes reads the flags
 * only once. Later icon changes go through getIvHandup and getIvUnclickBanned. Tapping an entry
 * closes the dialog and passes the tapped LinearLayout to the outside listener, which is read at
 * tap time.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norrovex.zhihui.R;

public class StuVoiceUtlsDialog extends DialogFragment {

    @BindView(R.id.iv_cancel)
    ImageView mIvCancel;
    @BindView(R.id.iv_courseware)
    ImageView mIvCourseware;
    @BindView(R.id.iv_handup)
    ImageView mIvHandup;
    @BindView(R.id.iv_picture)
    ImageView mIvPicture;
    @BindView(R.id.iv_invite)
    ImageView mIvInvite;
    @BindView(R.id.iv_personnel)
    ImageView mIvPersonnel;
    @BindView(R.id.iv_personnel_list)
    ImageView mIvPersonnelList;
    @BindView(R.id.iv_unclick_banned)
    ImageView mIvUnclickBanned;
    @BindView(R.id.linear_invite)
    LinearLayout mLinearInvite;
    @BindView(R.id.linear_personnel)
    LinearLayout mLinearPersonnel;
    @BindView(R.id.linear_personnel_list)
    LinearLayout mLinearPersonnelList;
    @BindView(R.id.linear_courseware)
    LinearLayout mLinearCourseware;
    @BindView(R.id.linear_picture)
    LinearLayout mLinearPicture;
    @BindView(R.id.linear_handup)
    LinearLayout mLinearHandup;
    @BindView(R.id.linear_unclick_banned)
    LinearLayout mLinearUnclickBanned;
    Unbinder unbinder;
    @BindView(R.id.linear_practice)
    LinearLayout mLinearPractice;
    @BindView(R.id.iv_practice)
    ImageView mIvPractice;
    @BindView(R.id.linear_second)
    LinearLayout mLinearSecond;
    Unbinder unbinder1;
    private boolean isStudent = false;//默认是老师
    /**
     * Read only once, when the dialog is built, to pick the hand-up icon, so setHandUp must come
     * before showing.
     */
    private boolean isHandUp;//初始化为未举手状态
    private boolean isBanned;//初始化为可以发言状态
    /**
     * Read at tap time, so it may be set before or after the dialog is shown; onDestroy clears it.
     */
    private OnclickUtilLisener mOnclickUtilLisener;

    public void setStudent(boolean student) {
        isStudent = student;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The content comes from this dialog's own layout, so ButterKnife binds the fields against
        // the dialog rather than a fragment view.
        Dialog dialog = new Dialog(getActivity(), R.style.myTransparent);
        //必须写，告诉框架没有标题
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_student_voice_util_dialog);
        dialog.setCanceledOnTouchOutside(true);//点击外部范围能消失对话框
        Window window = dialog.getWindow();
        // Anchors the window at the bottom, full width; writing the attributes back with
        // setAttributes is what applies the change.
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;//占满窗口才能使dialog填充底部线条
        window.setAttributes(params);
        //给控件初始化
        ButterKnife.bind(this, dialog);
        //点击事件初始化
        initClickTypes();
        return dialog;
    }

    public void setHandUp(boolean handUp) {
        isHandUp = handUp;
    }

    public void setBanned(boolean banned) {
        isBanned = banned;
    }

    /**
     * These getters let callers change the icons after the dialog is shown; both return null until
     * onCreateDialog has run.
     */
    public ImageView getIvHandup() {
        return mIvHandup;
    }

    public ImageView getIvUnclickBanned() {
        return mIvUnclickBanned;
    }

    /**
     * Called from onCreateDialog after binding, so every bound field is set when this runs.
     */
    private void initClickTypes() {
        // The close button only dismisses and, unlike the entries below, never reaches the outside
        // listener.
        mIvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        //初始状态下控件状态显示
        mIvHandup.setImageResource(isHandUp ? R.mipmap.icon_click_raise_hand : R.mipmap.icon_unclick_raise_hand);
        // Banned true picks icon_unclick_banned_1 and false picks icon_click_banned_1, the
        // opposite pairing to the hand-up icon above, where true picks the click variant.
        mIvUnclickBanned.setImageResource(isBanned ? R.mipmap.icon_unclick_banned_1 : R.mipmap.icon_click_banned_1);
        // A student sees only the hand-up entry among these, while a teacher sees all the others
        // but not hand-up. The practice entry's visibility is not set here, so it stays as the
        // layout has it.
        mLinearHandup.setVisibility(isStudent ? View.VISIBLE : View.GONE);
        mLinearCourseware.setVisibility(isStudent ? View.GONE : View.VISIBLE);
        mLinearPicture.setVisibility(isStudent ? View.GONE : View.VISIBLE);
        //学生下面没有布局业务
        mLinearInvite.setVisibility(isStudent ? View.GONE : View.VISIBLE);
        mLinearPersonnel.setVisibility(isStudent ? View.GONE : View.VISIBLE);
        mLinearPersonnelList.setVisibility(isStudent ? View.GONE : View.VISIBLE);
        mLinearUnclickBanned.setVisibility(isStudent ? View.GONE : View.VISIBLE);
        mLinearSecond.setVisibility(isStudent ? View.GONE : View.VISIBLE);
        //点击事件初始设置
        mLinearHandup.setOnClickListener(mOnClickListener);
        mLinearPractice.setOnClickListener(mOnClickListener);
        mLinearCourseware.setOnClickListener(mOnClickListener);
        mLinearPicture.setOnClickListener(mOnClickListener);
        mLinearInvite.setOnClickListener(mOnClickListener);
        mLinearPersonnel.setOnClickListener(mOnClickListener);
        mLinearPersonnelList.setOnClickListener(mOnClickListener);
        mLinearUnclickBanned.setOnClickListener(mOnClickListener);
    }

    /**
     * Every tool entry closes the dialog first and then forwards the view. With no listener, as
     * after the dialog is re-created, the tap only closes it.
     */
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            dismiss();
            if (mOnclickUtilLisener != null) {
                mOnclickUtilLisener.onclick(view);
            }
        }
    };

    public interface OnclickUtilLisener {
        void onclick(View view);
    }

    public void setOnclickUtilLisener(OnclickUtilLisener onclickUtilLisener) {
        mOnclickUtilLisener = onclickUtilLisener;
    }

    @Override
    public void onDestroy() {
        // Drops the outside listener so the fragment no longer holds it once destroyed.
        setOnclickUtilLisener(null);
        super.onDestroy();
    }
}
