/* Stand-in for RxErrorHandler (me.jessyan:rxerrorhandler, not served by any registry): only the members this app calls. */
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/** The app's handler for errors of its requests. */
public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
