/* Stand-in for ExoPlayer 2.10 (that API is not served): only the members this app calls, played through Android's MediaPlayer (via the ijkplayer stand-in). */
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A single media file at a URI. */
public class ProgressiveMediaSource implements MediaSource {
    public static class Factory {
        private final DefaultHttpDataSourceFactory dataSourceFactory;

        public Factory(DefaultHttpDataSourceFactory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public ProgressiveMediaSource createMediaSource(Uri uri) {
            return new ProgressiveMediaSource(uri, dataSourceFactory.userAgent);
        }
    }

    private final Uri uri;
    private final String userAgent;
    private final List<Handler> handlers = new ArrayList<>();
    private final List<MediaSourceEventListener> listeners = new ArrayList<>();

    ProgressiveMediaSource(Uri uri, String userAgent) {
        this.uri = uri;
        this.userAgent = userAgent;
    }

    public Uri getUri() {
        return uri;
    }

    /** Request headers of the media load. */
    public Map<String, String> getHeaders() {
        Map<String, String> h = new HashMap<>();
        if (userAgent != null) h.put("User-Agent", userAgent);
        return h;
    }

    @Override
    public void addEventListener(Handler handler, MediaSourceEventListener listener) {
        handlers.add(handler);
        listeners.add(listener);
    }

    /** Tells the listeners, on their handlers, that loading began. */
    public void notifyLoadStarted() {
        final MediaSourceEventListener.LoadEventInfo info = new MediaSourceEventListener.LoadEventInfo(uri, SystemClock.elapsedRealtime());
        for (int i = 0; i < listeners.size(); i++) {
            final MediaSourceEventListener l = listeners.get(i);
            handlers.get(i).post(new Runnable() {
                @Override
                public void run() {
                    l.onLoadStarted(0, new MediaPeriodId(), info, new MediaSourceEventListener.MediaLoadData());
                }
            });
        }
    }
}
