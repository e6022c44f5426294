package com.norrovex.zhihui.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Hold-to-talk button: pressing starts a recording, sliding the finger up switches to "release to
 * cancel", releasing stops (or cancels) it. Each step goes to the listener.
 */
public class LongVoiceButton extends AppCompatImageView {

    public interface IRecordAudioListener {
        boolean onRecordPrepare();

        String onRecordStart();

        boolean onRecordStop();

        boolean onRecordCancel();

        void onSlideTop();

        void onFingerPress();
    }

    private IRecordAudioListener mListener;
    private boolean mRecording, mCancel;
    private float mDownY;

    public LongVoiceButton(Context context) {
        this(context, null);
    }

    public LongVoiceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRecordAudioListener(IRecordAudioListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mListener == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mCancel = false;
                if (mListener.onRecordPrepare()) {
                    mRecording = true;
                    setPressed(true);
                    mListener.onFingerPress();
                    mListener.onRecordStart();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mRecording) return true;
                boolean cancel = mDownY - event.getY() > getHeight();
                if (cancel != mCancel) {
                    mCancel = cancel;
                    if (cancel) mListener.onSlideTop(); else mListener.onFingerPress();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                if (mRecording) {
                    mRecording = false;
                    if (mCancel || event.getActionMasked() == MotionEvent.ACTION_CANCEL) mListener.onRecordCancel();
                    else mListener.onRecordStop();
                }
                return true;
        }
        return true;
    }
}
