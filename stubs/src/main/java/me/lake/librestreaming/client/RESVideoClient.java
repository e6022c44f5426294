/* Stand-in for librestreaming (ws fork; not served): only the members this app calls. It shows the camera preview; there is no RTMP publisher here, so a push reports a failed connection through the listener. */
package me.lake.librestreaming.client;

import android.hardware.Camera;

public class RESVideoClient {
    static Camera camera;

    /** The camera of the live view now previewing, or null. */
    public static Camera getCamera() {
        return camera;
    }

    public static void setCamera(Camera c) {
        camera = c;
    }
}
