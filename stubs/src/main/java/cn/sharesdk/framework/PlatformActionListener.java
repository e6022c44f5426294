/* Stand-in for ShareSDK (not served by any registry): only the members this app calls; no share or sign-in client here, so share and authorize report onError through the listener, never success. */
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
