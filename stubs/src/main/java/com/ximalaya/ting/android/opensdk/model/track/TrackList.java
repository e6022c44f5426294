/* Stand-in for the Ximalaya open-platform SDK (vendor jars, not served): only the members this app calls; the player plays the track URLs it is given through Android's MediaPlayer, in the app's own process. */
package com.ximalaya.ting.android.opensdk.model.track;

import java.util.ArrayList;
import java.util.List;

/** One page of an album's tracks. */
public class TrackList {
    private List<Track> tracks = new ArrayList<>();

    public List<Track> getTracks() { return tracks; }
    public void setTracks(List<Track> tracks) { this.tracks = tracks; }
}
