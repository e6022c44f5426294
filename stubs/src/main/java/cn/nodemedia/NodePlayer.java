/* Stand-in for NodeMediaClient (native, not served): only what this app names; it never starts a NodePlayer, so no media is played here. */
package cn.nodemedia;

/** An RTMP player; the app only keeps a reference of this type. */
public class NodePlayer {
}
