/* Stand-in for librestreaming (ws fork; not served): only the members this app calls. It shows the camera preview; there is no RTMP publisher here, so a push reports a failed connection through the listener. */
package me.lake.librestreaming.ws.filter.hardfilter;

/** Skin smoothing filter (not drawn here). */
public class GPUImageBeautyFilter {
}
