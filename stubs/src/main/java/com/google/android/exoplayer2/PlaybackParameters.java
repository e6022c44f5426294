/* Stand-in for ExoPlayer 2.10 (that API is not served): only the members this app calls, played through Android's MediaPlayer (via the ijkplayer stand-in). */
package com.google.android.exoplayer2;

public class PlaybackParameters {
    public final float speed;

    public PlaybackParameters(float speed) {
        this.speed = speed;
    }
}
