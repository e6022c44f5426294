package com.norrovex.zhihui.app.utils.log;

import android.content.Context;
import android.util.Log;

import com.norrovex.zhihui.BaseApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's own log files (in files/log/): a copy of the process's logcat written on request,
 * listed for upload and removed after seven days.
 */
public class CollectLogUtil {
    private static final String TAG = "CollectLogUtil";
    private static final long KEEP_MS = 7L * 24 * 3600 * 1000;
    public static final String LOG_FILE_PATH = (BaseApplication.mContext == null ? "" : BaseApplication.mContext.getFilesDir().getAbsolutePath()) + "/log/";

    public static void getAllLogInfo(Context context) {
        getAllLogInfo(context, null);
    }

    /** Writes the process's current logcat, after the note if any, to a new dated .log file. */
    public static void getAllLogInfo(Context context, String note) {
        File dir = new File(LOG_FILE_PATH);
        if (!dir.exists() && !dir.mkdirs()) return;
        String name = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".log";
        Process p = null;
        try (FileWriter out = new FileWriter(new File(dir, name))) {
            if (note != null && !note.isEmpty()) out.write(note + "\n");
            p = Runtime.getRuntime().exec(new String[]{"logcat", "-d", "-v", "time", "--pid=" + android.os.Process.myPid()});
            BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
            String line;
            while ((line = in.readLine()) != null) out.write(line + "\n");
        } catch (IOException e) {
            Log.w(TAG, "log not collected", e);
        } finally {
            if (p != null) p.destroy();
        }
    }

    /** The files in dir whose names end with suffix, each as {"name", "path", "size", "time"}. */
    public static JSONArray getAllFiles(String dir, String suffix) {
        JSONArray list = new JSONArray();
        File[] files = new File(dir).listFiles();
        if (files == null) return list;
        for (File f : files) {
            if (!f.isFile() || !f.getName().endsWith(suffix)) continue;
            try {
                list.put(new JSONObject().put("name", f.getName()).put("path", f.getAbsolutePath())
                        .put("size", f.length()).put("time", f.lastModified()));
            } catch (JSONException ignored) {
            }
        }
        return list;
    }

    /** Removes log files older than seven days. */
    public static void deleteHistoryLog() {
        File[] files = new File(LOG_FILE_PATH).listFiles();
        if (files == null) return;
        long limit = System.currentTimeMillis() - KEEP_MS;
        for (File f : files) if (f.isFile() && f.lastModified() < limit) f.delete();
    }
}
