/* Stand-in for Mp3Recorder (LAME native, not served): only the members this app calls, recording through Android's MediaRecorder (AAC audio in the given file, as no MP3 encoder is at hand). */
package com.czt.mp3recorder;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

/** Records the microphone to a file; callbacks come on the main thread. */
public class Mp3Recorder {
    public interface Callback {
        void onStart();

        void onPause();

        void onResume();

        void onReset();

        /** duration in ms, volume in dB (0 to about 90). */
        void onRecording(double duration, double volume);

        void onMaxDurationReached();

        /** audioLength in seconds. */
        void onStop(int audioLength);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String outputFile;
    private int maxDurationSec;
    private Callback callback;
    private MediaRecorder recorder;
    private long startedAt;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (recorder == null) return;
            long ms = SystemClock.elapsedRealtime() - startedAt;
            int amp = 0;
            try {
                amp = recorder.getMaxAmplitude();
            } catch (RuntimeException ignored) {
            }
            if (callback != null) callback.onRecording(ms, amp > 0 ? 20 * Math.log10(amp) : 0);
            if (maxDurationSec > 0 && ms >= maxDurationSec * 1000L) {
                if (callback != null) callback.onMaxDurationReached();
                stop(0);
            } else {
                handler.postDelayed(this, 100);
            }
        }
    };

    public Mp3Recorder setOutputFile(String path) {
        outputFile = path;
        return this;
    }

    /** Seconds; 0 for no limit. */
    public Mp3Recorder setMaxDuration(int seconds) {
        maxDurationSec = seconds;
        return this;
    }

    public Mp3Recorder setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public void start() {
        if (recorder != null) stop(0);
        MediaRecorder r = new MediaRecorder();
        try {
            r.setAudioSource(MediaRecorder.AudioSource.MIC);
            r.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            r.setOutputFile(outputFile);
            r.prepare();
            r.start();
        } catch (Exception e) {
            if (Mp3RecorderUtil.debug) Log.e("Mp3Recorder", "start failed", e);
            r.release();
            return;
        }
        recorder = r;
        startedAt = SystemClock.elapsedRealtime();
        if (callback != null) callback.onStart();
        handler.post(tick);
    }

    /** Stops and keeps the file; the action code is not needed here. Does nothing when not recording. */
    public void stop(int action) {
        if (recorder == null) return;
        handler.removeCallbacks(tick);
        MediaRecorder r = recorder;
        recorder = null;
        try {
            r.stop();
        } catch (RuntimeException ignored) {
            // stopped before any audio was written
        }
        r.release();
        if (callback != null) callback.onStop((int) ((SystemClock.elapsedRealtime() - startedAt) / 1000));
    }
}
