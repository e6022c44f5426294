/* Stand-in for GSYVideoPlayer (not served by any registry): only the members this app calls, played through Android's MediaPlayer (via the ijkplayer stand-in). */
package com.shuyu.gsyvideoplayer.listener;

/** VideoAllCallBack with every event ignored; override what is needed. */
public class GSYSampleCallBack implements VideoAllCallBack {
    public void onStartPrepared(String url, Object... objects) { }
    public void onPrepared(String url, Object... objects) { }
    public void onClickStartIcon(String url, Object... objects) { }
    public void onClickStop(String url, Object... objects) { }
    public void onClickResume(String url, Object... objects) { }
    public void onAutoComplete(String url, Object... objects) { }
    public void onComplete(String url, Object... objects) { }
    public void onEnterFullscreen(String url, Object... objects) { }
    public void onQuitFullscreen(String url, Object... objects) { }
    public void onPlayError(String url, Object... objects) { }
}
