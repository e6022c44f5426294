/* Stand-in for EasyProtector 1.1.x (com.lahm.library, not served by any registry): the emulator check, from the
   device's build properties and its sensors. */
package com.lahm.library;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;

import java.util.Locale;

public class EasyProtectorLib {
    public static boolean checkIsRunningInEmulator(Context context, EmulatorCheckCallback callback) {
        String hardware = Build.HARDWARE.toLowerCase(Locale.ROOT);
        String fingerprint = Build.FINGERPRINT.toLowerCase(Locale.ROOT);
        String product = Build.PRODUCT.toLowerCase(Locale.ROOT);
        int suspects = 0;
        if (hardware.contains("goldfish") || hardware.contains("ranchu") || hardware.contains("vbox86")) suspects += 2;
        if (fingerprint.startsWith("generic") || fingerprint.contains("vbox")) suspects++;
        if (product.contains("sdk") || product.contains("vbox") || product.contains("emulator")) suspects++;
        SensorManager sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sm == null || sm.getDefaultSensor(Sensor.TYPE_LIGHT) == null) suspects++;
        boolean emulator = suspects >= 2;
        if (callback != null)
            callback.findEmulator("hardware=" + Build.HARDWARE + " fingerprint=" + Build.FINGERPRINT + " product=" + Build.PRODUCT + " suspects=" + suspects);
        return emulator;
    }
}
