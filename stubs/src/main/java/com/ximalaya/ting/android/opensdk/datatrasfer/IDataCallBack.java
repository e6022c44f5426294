/* Stand-in for the Ximalaya open-platform SDK (vendor jars, not served): only the members this app calls; the player plays the track URLs it is given through Android's MediaPlayer, in the app's own process. */
package com.ximalaya.ting.android.opensdk.datatrasfer;

/** Result of an open-platform request, on the main thread. */
public interface IDataCallBack<T> {
    void onSuccess(T object);

    void onError(int code, String message);
}
