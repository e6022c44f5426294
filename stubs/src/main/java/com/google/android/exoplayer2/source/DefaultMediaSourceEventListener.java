/* Stand-in for ExoPlayer 2.10 (that API is not served): only the members this app calls, played through Android's MediaPlayer (via the ijkplayer stand-in). */
package com.google.android.exoplayer2.source;

public abstract class DefaultMediaSourceEventListener implements MediaSourceEventListener {
    @Override
    public void onLoadStarted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }
}
