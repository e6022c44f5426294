/* Stand-in for NodeMediaClient (native, not served): only what this app names; it never starts a NodePlayer, so no media is played here. */
package cn.nodemedia;

public interface NodePlayerDelegate {
    void onEventCallback(NodePlayer player, int event, String msg);
}
