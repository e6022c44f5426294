package com.norrovex.zhihui.app;

import android.media.MediaRecorder;
import android.util.Log;

import java.io.IOException;

/** Records one voice message at a time from the microphone to an AAC file. */
public class AudioRecordManager {
    private static final AudioRecordManager INSTANCE = new AudioRecordManager();
    private MediaRecorder mRecorder;
    private String mFilePath;

    public static AudioRecordManager getInstance() {
        return INSTANCE;
    }

    /** The file the next recording is written to. */
    public void init(String filePath) {
        mFilePath = filePath;
    }

    public synchronized void startRecord() {
        stopRecord();
        MediaRecorder r = new MediaRecorder();
        try {
            r.setAudioSource(MediaRecorder.AudioSource.MIC);
            r.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            r.setOutputFile(mFilePath);
            r.prepare();
            r.start();
            mRecorder = r;
        } catch (IOException | RuntimeException e) {
            Log.w("AudioRecordManager", "recording not started", e);
            r.release();
        }
    }

    public synchronized void stopRecord() {
        if (mRecorder == null) return;
        try {
            mRecorder.stop();
        } catch (RuntimeException ignored) {
        }
        mRecorder.release();
        mRecorder = null;
    }
}
