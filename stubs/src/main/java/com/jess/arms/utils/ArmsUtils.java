/* Stand-in for MVPArms (me.jessyan:arms, not served by any registry): only the members this app calls. */
package com.jess.arms.utils;

import android.content.Context;
import android.content.Intent;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    /** Shows the text on the current screen (Snackbar), through the AppManager. */
    public static void snackbarText(String text) {
        AppManager m = AppManager.getAppManager();
        if (m != null) m.showSnackbar(text, false);
    }

    /** Starts the intent from the top activity (or the application, in a new task). */
    public static void startActivity(Intent intent) {
        AppManager m = AppManager.getAppManager();
        if (m != null) m.startActivity(intent);
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        return ((App) context.getApplicationContext()).getAppComponent();
    }
}
