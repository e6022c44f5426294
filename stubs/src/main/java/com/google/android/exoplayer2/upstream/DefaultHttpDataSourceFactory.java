/* Stand-in for ExoPlayer 2.10 (that API is not served): only the members this app calls, played through Android's MediaPlayer (via the ijkplayer stand-in). */
package com.google.android.exoplayer2.upstream;

/** HTTP source settings: the user agent is sent with the media request. */
public class DefaultHttpDataSourceFactory {
    public final String userAgent;

    public DefaultHttpDataSourceFactory(String userAgent) {
        this.userAgent = userAgent;
    }
}
