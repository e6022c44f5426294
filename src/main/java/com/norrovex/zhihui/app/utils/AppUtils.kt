/*
 * Flags devices that look like emulators. isSimulator combines a library check with isVisual.
 * isVisual first matches Build properties against known emulator strings. If none match, it falls
 * back to two probes: whether any app handles a dial intent, and whether the CPU text read by
 * readCpuInfo mentions Intel or AMD. notHasBlueTooth stands apart and is not called by the other
 * checks.
 */
package com.norrovex.zhihui.app.utils

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils

import com.lahm.library.EasyProtectorLib

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

/**
 * APP工具类
 */
object AppUtils {

    /**
     * 判断是否是模拟器或者是虚拟摄像头
     */
    fun isSimulator(context: Context): Boolean {
        // Because || short-circuits, isVisual, which may spawn a process, runs only when the
        // library check returns false.
        return EasyProtectorLib.checkIsRunningInEmulator(context, null) || isVisual(context)

    }


    /**
     * 检测是都是模拟器
     */
    fun isVisual(context: Context): Boolean {
        // Since && binds tighter than ||, brand and device must both start with "generic" for that
        // pair to match.
        if (Build.FINGERPRINT.startsWith("generic")
            || Build.FINGERPRINT.toLowerCase().contains("vbox")
            || Build.FINGERPRINT.toLowerCase().contains("test-keys")
            || Build.MODEL.contains("google_sdk")
            || Build.MODEL.contains("Emulator")
            || Build.MODEL.contains("Android SDK built for x86")
            || Build.MANUFACTURER.contains("Genymotion")
            || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
            || "google_sdk" == Build.PRODUCT) {
            return true
        }
        // This is reached only when no Build string matched, and a device with no dialer app is
        // flagged even if its CPU looks real.
        return canNotCallPhone(context) || checkIsNotRealPhoneCpu()
    }

    /**
     * 检测是打电话功能
     */
    fun canNotCallPhone(context: Context): Boolean {
        val dialIntent = Intent()
        dialIntent.data = Uri.parse("tel:123456")//随便拨打的电话号码
        dialIntent.action = Intent.ACTION_DIAL
        // resolveActivity returns null when no installed activity accepts ACTION_DIAL for a tel:
        // URI.
        return dialIntent.resolveActivity(context.packageManager) == null
    }


    /**
     * 有没有蓝牙
     */
    fun notHasBlueTooth(): Boolean {
        val ba = BluetoothAdapter.getDefaultAdapter()
        return if (ba == null) {
            true
        } else {
            // An adapter whose name is empty or null counts the same as having no adapter.
            TextUtils.isEmpty(ba.name)
        }
    }

    /**
     * 根据cpu信息判断是否不是真机
     */
    fun checkIsNotRealPhoneCpu(): Boolean {
        val cpuInfo = readCpuInfo()
        return cpuInfo != null && cpuInfo.contains("intel") || cpuInfo != null && cpuInfo.contains("amd")
    }

    /**
     * 读取CPU信息
     */
    fun readCpuInfo(): String? {
        var result: String = ""
        try {
            val args = arrayOf("/system/bin/cat", "/proc/cpuinfo")
            val cmd = ProcessBuilder(*args)
            val process = cmd.start()
            val sb = StringBuffer()
            var readLine: String?
            var responseReader: BufferedReader? = null
            val reader = InputStreamReader(process.inputStream, "utf-8")
            responseReader = BufferedReader(reader)
            while (true) {
                readLine = responseReader.readLine()
                if (readLine == null) {
                    break
                }
                sb.append(readLine)
            }
            responseReader.close()
            // Lines are joined without separators and lowercased, so "Intel" in any case matches
            // "intel".
            result = sb.toString().toLowerCase()
        } catch (ex: IOException) {
        }

        // On IOException the empty string comes back, which contains neither keyword, so the CPU
        // probe then reports a real phone.
        return result
    }
}
