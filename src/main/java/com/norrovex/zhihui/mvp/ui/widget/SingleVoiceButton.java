package com.norrovex.zhihui.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Tap-to-talk button: the first tap starts recording, the next stops it and sends the voice
 * message; rest() returns it to the idle state (after a cancel).
 */
public class SingleVoiceButton extends AppCompatImageView {

    public interface SendVoiceMsgListener {
        void startRecord();

        void stopRecord();

        void sendVoice();
    }

    private SendVoiceMsgListener mListener;
    private boolean mRecording;

    public SingleVoiceButton(Context context) {
        this(context, null);
    }

    public SingleVoiceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (mListener == null) return;
            if (!mRecording) {
                mRecording = true;
                setSelected(true);
                mListener.startRecord();
            } else {
                rest();
                mListener.stopRecord();
                mListener.sendVoice();
            }
        });
    }

    public void setSendVoiceMsgListener(SendVoiceMsgListener listener) {
        mListener = listener;
    }

    public void rest() {
        mRecording = false;
        setSelected(false);
    }
}
