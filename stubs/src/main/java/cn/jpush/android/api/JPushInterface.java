/* Stand-in for JPush (not served by any registry): only the members this app calls; no push service here, so nothing is registered or delivered. */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void reportNotificationOpened(Context context, String msgId, byte romType) {
    }

    /** No push service to bind the alias to; nothing is reported back. */
    public static void setAlias(Context context, int sequence, String alias) {
    }
}
