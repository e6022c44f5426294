/* Stand-in for JPush (not served by any registry): only the members this app calls; no push service here, so nothing is registered or delivered. */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The push service the app declares; it does nothing here. */
public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
