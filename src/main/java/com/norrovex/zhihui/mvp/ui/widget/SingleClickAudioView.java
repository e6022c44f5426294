/*
 * Turns a button into a tap-to-start, tap-to-stop audio recorder. Each click checks isClick to
 * choose start or stop, drives AudioRecordManager, and reports prepare, start, stop and cancel to
 * an ISingleRecordAudioListener. The caller must set that listener before the first click. The
 * flags change only after the manager calls succeed, so a failed start or stop leaves the view in
 * its previous state.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.norrovex.zhihui.app.AudioRecordManager;

public class SingleClickAudioView extends AppCompatButton {

    private boolean isRecording;//记录正在录音，防止多次点击
    /**
     * Decides what the next click does: false starts and true stops. It changes together with
     * isRecording.
     */
    private boolean isClick;

    private Context context;
    private AudioRecordManager audioRecordManager;
    private ISingleRecordAudioListener iSingleRecordAudioListener;

    public SingleClickAudioView(Context context) {
        super(context);
        initView(context);
    }

    public SingleClickAudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SingleClickAudioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        audioRecordManager = AudioRecordManager.getInstance();
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isClick) {
                    startRecordAudio(v);
                } else {
                    stopRecordAudio(v);
                }
            }
        });

    }

    /**
     * Acts only while recording. On success it calls onRecordStop and returns both flags to idle.
     * If stopping throws, onRecordCancel is called and the flags stay true, so the next click
     * tries to stop again.
     */
    private void stopRecordAudio(View v) throws RuntimeException {
        if (isRecording) {
            try {
                audioRecordManager.stopRecord();
                iSingleRecordAudioListener.onRecordStop(v);
                isRecording = false;
                isClick = false;
            } catch (Exception e) {
                iSingleRecordAudioListener.onRecordCancel(v);
            }
        }
    }

    private void startRecordAudio(View v) throws RuntimeException {
        // A false result aborts the start; no flag changes, so the next click tries to start
        // again.
        if (iSingleRecordAudioListener.onRecordPrepare()) {
            // The listener supplies the output file path, which is handed to
            // AudioRecordManager.init before recording begins. If init or startRecord throws,
            // onRecordCancel runs and the flags stay false.
            String filePath = iSingleRecordAudioListener.onReordStart(v);//result:文件路径
            try {
                audioRecordManager.init(filePath);
                audioRecordManager.startRecord();
                isRecording = true;
                isClick = true;
            } catch (Exception e) {
                iSingleRecordAudioListener.onRecordCancel(v);
            }
        }
    }

    public void setiSingleRecordAudioListener(ISingleRecordAudioListener iSingleRecordAudioListener) {
        this.iSingleRecordAudioListener = iSingleRecordAudioListener;
    }


    public interface ISingleRecordAudioListener {

        /**
         * Returning false cancels the start without any further callback.
         */
        boolean onRecordPrepare();//检查录音权限等东西

        /**
         * Returns the path of the file the recording is written to.
         */
        String onReordStart(View v);

        boolean onRecordStop(View v);

        boolean onRecordCancel(View v);
    }
}
