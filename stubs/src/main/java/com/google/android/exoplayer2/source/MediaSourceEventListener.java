/* Stand-in for ExoPlayer 2.10 (that API is not served): only the members this app calls, played through Android's MediaPlayer (via the ijkplayer stand-in). */
package com.google.android.exoplayer2.source;

import android.net.Uri;

public interface MediaSourceEventListener {
    final class LoadEventInfo {
        public final Uri uri;
        public final long elapsedRealtimeMs;

        public LoadEventInfo(Uri uri, long elapsedRealtimeMs) {
            this.uri = uri;
            this.elapsedRealtimeMs = elapsedRealtimeMs;
        }
    }

    final class MediaLoadData {
    }

    void onLoadStarted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);
}
