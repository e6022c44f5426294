/* Missing class of the author's obj package, rewritten from its callers: an Application that remembers itself and its debug mode. */
package obj;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

public class CApplication extends Application {
    public enum DebugMode { Debug, Release }

    private static Context context;
    private static DebugMode debugMode = DebugMode.Debug;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    /** This application, also when the app's own Application class does not extend this one. */
    @SuppressLint("PrivateApi")
    public static Context getContext() {
        if (context == null) {
            try {
                context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return context;
    }

    public static DebugMode getDebugMode() {
        return debugMode;
    }

    public static void setDebugMode(DebugMode mode) {
        debugMode = mode;
    }
}
