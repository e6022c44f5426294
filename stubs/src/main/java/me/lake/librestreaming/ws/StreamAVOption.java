/* Stand-in for librestreaming (ws fork; not served): only the members this app calls. It shows the camera preview; there is no RTMP publisher here, so a push reports a failed connection through the listener. */
package me.lake.librestreaming.ws;

import android.hardware.Camera;

/** Push settings. */
public class StreamAVOption {
    public int cameraIndex = Camera.CameraInfo.CAMERA_FACING_FRONT;
    public String streamUrl = "";
}
