/* Stand-in for the Ximalaya open-platform SDK (vendor jars, not served): only the members this app calls; the player plays the track URLs it is given through Android's MediaPlayer, in the app's own process. */
package com.ximalaya.ting.android.opensdk.model.track;

import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.album.Announcer;

/** One audio track; the player plays playUrl64, else playUrl32. */
public class Track extends PlayableModel {
    private String trackTitle, playUrl32, playUrl64;
    private Announcer announcer = new Announcer();
    private int orderNum, duration;

    public String getTrackTitle() { return trackTitle; }
    public void setTrackTitle(String trackTitle) { this.trackTitle = trackTitle; }
    public String getPlayUrl32() { return playUrl32; }
    public void setPlayUrl32(String playUrl32) { this.playUrl32 = playUrl32; }
    public String getPlayUrl64() { return playUrl64; }
    public void setPlayUrl64(String playUrl64) { this.playUrl64 = playUrl64; }
    public Announcer getAnnouncer() { return announcer; }
    public void setAnnouncer(Announcer announcer) { this.announcer = announcer; }
    public int getOrderNum() { return orderNum; }
    public void setOrderNum(int orderNum) { this.orderNum = orderNum; }
    /** Seconds. */
    public int getDuration() { return duration; }
    public void setDuration(int duration) { this.duration = duration; }
}
