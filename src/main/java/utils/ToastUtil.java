/* Missing class of the author's utils package, rewritten from its callers: shows a toast on the main thread. */
package utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void makeShortToast(Context context, CharSequence text) {
        makeToast(context, text, Toast.LENGTH_SHORT);
    }

    public static void makeLongToast(Context context, CharSequence text) {
        makeToast(context, text, Toast.LENGTH_LONG);
    }

    public static void makeToast(Context context, int resId, int duration) {
        if (context != null) makeToast(context, context.getString(resId), duration);
    }

    /** Does nothing without a context or text; calls from worker threads are posted to the main thread. */
    public static void makeToast(Context context, final CharSequence text, final int duration) {
        if (context == null || text == null || text.length() == 0) return;
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, text, duration).show();
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(app, text, duration).show();
                }
            });
        }
    }
}
