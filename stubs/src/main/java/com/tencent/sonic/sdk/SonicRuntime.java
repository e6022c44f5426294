/* Stand-in for VasSonic 3.1.0 (com.tencent.sonic.sdk, not served by any registry): the host services the engine may
   ask for; the app's subclass overrides what it wants. */
package com.tencent.sonic.sdk;

import android.content.Context;

public abstract class SonicRuntime {
    protected final Context context;

    public SonicRuntime(Context context) {
        this.context = context;
    }

    public Context getContext() { return context; }

    public boolean isNetworkValid() { return true; }
}
