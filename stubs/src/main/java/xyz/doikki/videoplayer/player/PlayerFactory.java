/* Stand-in for DKVideoPlayer 3.x with player-ijk (generic VideoView and IjkPlayerFactory are not served): only the members this app calls, played through Android's MediaPlayer (via the ijkplayer stand-in). */
package xyz.doikki.videoplayer.player;

import android.content.Context;

public abstract class PlayerFactory<P extends AbstractPlayer> {
    public abstract P createPlayer(Context context);
}
