/* Stand-in for librestreaming (ws fork; not served): only the members this app calls. It shows the camera preview; there is no RTMP publisher here, so a push reports a failed connection through the listener. */
package me.lake.librestreaming.core.listener;

/** Results: 0 success, 1 failure. */
public interface RESConnectionListener {
    void onOpenConnectionResult(int result);

    void onWriteError(int errno);

    void onCloseConnectionResult(int result);
}
