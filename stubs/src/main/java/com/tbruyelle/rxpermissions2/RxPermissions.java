/* Stand-in for RxPermissions 0.9.x (com.tbruyelle.rxpermissions2), not served by any registry: answers from the platform's current permission state
   (ContextCompat.checkSelfPermission); no request dialog is shown. */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import io.reactivex.Observable;

public class RxPermissions {
    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits true when every permission is granted. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.fromCallable(() -> {
            for (String permission : permissions) if (!isGranted(permission)) return false;
            return true;
        });
    }
}
