/*
 * Saves login details carried in an Intent to shared preferences on a background work queue.
 * Callers use enqueueMyWork, which hands the Intent to JobIntentService under one fixed job id.
 * The framework then calls onHandleWork on a worker thread, and that copies six extras into
 * preferences. On Android O and later, onCreate also registers a notification channel and puts the
 * service in the foreground.
 */
package com.norrovex.zhihui.app.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build

import androidx.core.app.JobIntentService
import androidx.core.app.NotificationCompat

import com.norrovex.zhihui.R
import com.norrovex.zhihui.app.utils.SharedPreferencesUtil
import com.norrovex.zhihui.mvp.ui.activity.MainActivity

/**
 *  SP后台写入服务
 */
class MySPSetService: JobIntentService() {
    override fun onCreate() {
        super.onCreate()
        // Notification channels and this foreground notification apply only from API 26 on, so
        // older versions go straight to handling work.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val pendingIntent = PendingIntent.getActivity(this, 0, Intent(this, MainActivity::class.java), 0)
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The channel has to be registered before any notification that names this channel id
            // is built and shown below.
            val channel = NotificationChannel("com.norrovex.zhihui", "yueshi", NotificationManager.IMPORTANCE_HIGH)
            channel.enableLights(true)
            channel.setShowBadge(true)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            manager.createNotificationChannel(channel)
            val notification = NotificationCompat.Builder(this)
                .setChannelId("com.norrovex.zhihui")
                .setContentTitle("悦识")
                .setContentText("前台服务")
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.icon_desktop_logo)
                .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.icon_desktop_logo))
                .setContentIntent(pendingIntent)
                .build()
            startForeground(1, notification)
        }
    }

    override fun onHandleWork(intent: Intent) {
        // Each extra is stored under the same key it was sent with, and getStringExtra reads a
        // missing string extra as null.
        SharedPreferencesUtil.putString(this, "loginName", intent.getStringExtra("loginName"))
        SharedPreferencesUtil.putString(this, "userId", intent.getStringExtra("userId"))
        SharedPreferencesUtil.putString(this, "mobile", intent.getStringExtra("mobile"))
        SharedPreferencesUtil.putString(this, "password", intent.getStringExtra("password"))
        SharedPreferencesUtil.putString(this, "vueToken", intent.getStringExtra("vueToken"))
        // An absent agreement extra is stored as 0.
        SharedPreferencesUtil.putInt(this, "agreement", intent.getIntExtra("agreement", 0))
    }

    companion object {
        /**
         * Every enqueue uses this one id, so all requests for this service share a single job
         * queue.
         */
        val JOB_ID = 10111
        fun enqueueMyWork(context: Context, work: Intent) {
            enqueueWork(context, MySPSetService::class.java, JOB_ID, work)
        }
    }

}
