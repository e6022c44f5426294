/*
 * A bottom-anchored, full-width dialog fragment that passes its chat RecyclerView to a
 * caller-supplied SudentVoiceListener and sends typed text to that listener's sendMsg. The text is
 * trimmed and URL-encoded, and empty text is not sent. onCreateDialog binds the views and then
 * calls initClickTypes, which reads both the listener and silence at once. So the host must call
 * setSudentVoiceListener and set silence before the dialog is created. Filling the list and the
 * actual sending are left to the listener; the dialog only wires the two buttons and the input
 * state. The listener reference is dropped in onDestroy.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norrovex.zhihui.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * @desc ：直播进入之后，学生和老师互动
 */
public class StudentVoiceDialog extends DialogFragment {

    Unbinder unbinder;
    @BindView(R.id.tv_return_live)
    TextView mTvReturnLive;
    @BindView(R.id.recycler_chat_info)
    RecyclerView mRecyclerChatInfo;
    @BindView(R.id.edit_input_content)
    EditText mEditInputContent;
    @BindView(R.id.tv_send_msg)
    TextView mTvSendMsg;
    @BindView(R.id.linear_input_content)
    LinearLayout mLinearInputContent;

    /**
     * When true, the input box is disabled and shows a muted hint. It is read only once, in
     * initClickTypes, so changing it after the dialog is created does not update the current
     * views.
     */
    public boolean silence;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The myTransparent style gives the dialog its look; the window parameters below pin it to
        // the bottom edge at full screen width.
        Dialog alertDialog = new Dialog(getActivity(), R.style.myTransparent);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.activity_student_voice_chat);
        alertDialog.setCanceledOnTouchOutside(true);
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        // Binding must come after setContentView so the views exist to be found, and before
        // initClickTypes, which uses them.
        ButterKnife.bind(this, alertDialog);
        initClickTypes();
        return alertDialog;
    }

    private void initClickTypes() {
        // The list is handed over before anything else; a null listener here throws, so it must be
        // set before the dialog is shown.
        mSudentVoiceListener.setRecyclerView(mRecyclerChatInfo);
        mTvReturnLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mEditInputContent.setEnabled(!silence);
        mEditInputContent.setHint(silence? "禁言中" : "请输入内容");
        mTvSendMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means input made only of spaces counts as empty and sends nothing.
                String contentStr = mEditInputContent.getText().toString().trim();
                try {
                    if (!TextUtils.isEmpty(contentStr)) {
                        // The text is URL-encoded as UTF-8, so "a b" reaches sendMsg as "a+b". The
                        // input row is passed along, and clearing or hiding it is left to the
                        // listener.
                        mSudentVoiceListener.sendMsg(URLEncoder.encode(contentStr, "UTF-8"), mLinearInputContent);
                    }
                } catch (UnsupportedEncodingException e) {
                    // Java requires every platform to support UTF-8, so this branch only satisfies
                    // the checked exception.
                    e.printStackTrace();
                }
            }
        });
    }

    private SudentVoiceListener mSudentVoiceListener;

    public void setSudentVoiceListener(SudentVoiceListener listener) {
        this.mSudentVoiceListener = listener;
    }

    /**
     * Callback contract with the host: setRecyclerView is called once per dialog creation with the
     * chat list, and sendMsg once per send tap with encoded, non-empty text.
     */
    public interface SudentVoiceListener {

        void setRecyclerView(RecyclerView recyclerView);

        void sendMsg(String contentStr, LinearLayout mLinearInputContent);
    }

    /**
     * The bound views are null until onCreateDialog has run.
     */
    public RecyclerView getRecyclerChatInfo() {
        return mRecyclerChatInfo;
    }

    public EditText getEditInputContent() {
        return mEditInputContent;
    }

    @Override
    public void onDestroy() {
        // Clearing the listener means the destroyed dialog no longer holds a reference to its
        // host.
        setSudentVoiceListener(null);
        super.onDestroy();
    }
}
