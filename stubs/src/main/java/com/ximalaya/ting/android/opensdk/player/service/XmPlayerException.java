/* Stand-in for the Ximalaya open-platform SDK (vendor jars, not served): only the members this app calls; the player plays the track URLs it is given through Android's MediaPlayer, in the app's own process. */
package com.ximalaya.ting.android.opensdk.player.service;

public class XmPlayerException extends Exception {
    public XmPlayerException(int what, int extra) {
        super("play error what=" + what + " extra=" + extra);
    }
}
