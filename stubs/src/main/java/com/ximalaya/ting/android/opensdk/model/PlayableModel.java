/* Stand-in for the Ximalaya open-platform SDK (vendor jars, not served): only the members this app calls; the player plays the track URLs it is given through Android's MediaPlayer, in the app's own process. */
package com.ximalaya.ting.android.opensdk.model;

/** Something playable, known by its data id. */
public class PlayableModel {
    private long dataId;

    public long getDataId() { return dataId; }
    public void setDataId(long dataId) { this.dataId = dataId; }
}
