/*
 * Turns the camera flash on and off as a torch, with one path for API 23 and up and another for
 * older devices. On API 23 and up it calls CameraManager.setTorchMode and uses a non-null manager
 * field as the "on" marker; below that it opens the legacy Camera, sets torch mode and keeps the
 * Camera object as the marker. isOff reads whichever marker fits the running version, so turning
 * the torch on and off should go through one instance.
 */
package com.norrovex.zhihui.zbar.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.widget.Toast;

import com.norrovex.zhihui.R;

public class FlashlightUtils {

    private final boolean isSos = false;

    private CameraManager manager;

    /**
     * Reports only what this instance last did; a torch changed elsewhere is not seen.
     */
    public boolean isOff() {
        if (isVersionM()){
            return  manager==null;
        }else{
            return  mCamera==null;
        }
    }

    private Camera mCamera;

    static {
        // Runs once when the class loads; if the legacy Camera class cannot be loaded, the class
        // fails to initialise with a RuntimeException.
        try {
            Class.forName("android.hardware.Camera");
        } catch (Exception e) {
            throw new RuntimeException(e);

        }

    }

    /**
     * 灯打开了
     */
    public void lightsOn(Context context) {
        // Devices without the camera-flash feature get a toast and no state change, so isOff keeps
        // reporting off.
        if (hasFlashlight(context)) {
            if (isVersionM()) {
                linghtOn23(context);
            } else {
                lightOn22();
            }
        } else {
            Toast.makeText(context, context.getResources().getString(R.string.not_support_flashlight), Toast.LENGTH_SHORT).show();
        }
    }

    @TargetApi(23)
    private void linghtOn23(Context context) {
        try {
            manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            String cameraId = "0";
            manager.setTorchMode(cameraId, true);
        } catch (CameraAccessException e) {
            // Clearing the manager on failure makes isOff report off when the torch could not be
            // switched on.
            manager = null;
            e.printStackTrace();
        }
    }

    private void lightOn22() {
        // The null check keeps a second call from opening the camera again while this instance
        // already holds it.
        if (mCamera == null) {
            mCamera = Camera.open();
            Camera.Parameters mParameters = mCamera.getParameters();
            mParameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            mCamera.setParameters(mParameters);
        }
    }

    /**
     * 灯灭了
     */
    public void lightsOff() {
        if (isVersionM()) {
            lightsOff23();
        } else {
            lightsOff22();
        }
    }

    private void lightsOff22() {
        if (mCamera != null) {
            Camera.Parameters mParameters = mCamera.getParameters();
            mParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            mCamera.setParameters(mParameters);
            // Releasing the camera frees it for other users, and clearing the field makes isOff
            // true and lets the next lightsOn open it again.
            mCamera.release();
            mCamera = null;
        }
    }


    @TargetApi(23)
    private void lightsOff23() {
        try {
            // A null manager means this instance did not turn the torch on, so there is nothing to
            // switch off.
            if (manager==null)
            return;
            String cameraId = "0";
            manager.setTorchMode(cameraId, false);
            manager = null;
        } catch (Exception e) {

        }
    }

    private boolean isVersionM() {
        return Build.VERSION.SDK_INT >= 23;
    }

    public boolean hasFlashlight(Context context) {
        return context.getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);

    }
}
