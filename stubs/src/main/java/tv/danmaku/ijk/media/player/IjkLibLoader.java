/* Stand-in for ijkplayer (native, not served): only the members this app calls, played through Android's MediaPlayer. */
package tv.danmaku.ijk.media.player;

/** Loads a native library; there is none to load here. */
public interface IjkLibLoader {
    void loadLibrary(String libName);
}
