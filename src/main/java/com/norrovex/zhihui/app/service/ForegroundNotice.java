package com.norrovex.zhihui.app.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.norrovex.zhihui.R;

/** What the app's short background services share: a foreground start on Android O and later, as MyInitService does. */
final class ForegroundNotice {
    private ForegroundNotice() {
    }

    static void start(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) context.startForegroundService(intent);
        else context.startService(intent);
    }

    /** Called from onCreate: after startForegroundService the service must go to the foreground. */
    static void show(Service service) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel("com.norrovex.zhihui", "yueshi", NotificationManager.IMPORTANCE_HIGH));
        Notification notification = new NotificationCompat.Builder(service, "com.norrovex.zhihui")
                .setContentTitle("悦识").setContentText("前台服务").setSmallIcon(R.mipmap.icon_desktop_logo).build();
        service.startForeground(1, notification);
    }
}
