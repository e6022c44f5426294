/* Stand-in for JPush (not served by any registry): only the members this app calls; no push service here, so nothing is registered or delivered. */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Told when the push service woke the app; the wake type comes in the intent extra "type". */
public class WakedResultReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        onWake(context, intent == null ? 0 : intent.getIntExtra("type", 0));
    }

    public void onWake(Context context, int wakeType) {
    }
}
