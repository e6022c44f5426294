package com.norrovex.zhihui.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;

public class VideoUtil {
    /** Saves the video's first frame as a JPEG at picPath and returns that path ("" if there is no frame). */
    public static String getFirstFramePicPath(Context context, String videoPath, String picPath) {
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(videoPath);
            Bitmap frame = r.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            if (frame == null) return "";
            File f = new File(picPath);
            if (f.getParentFile() != null) f.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(f)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return picPath;
        } catch (Exception e) {
            return "";
        } finally {
            try {
                r.release();
            } catch (Exception ignored) {
            }
        }
    }
}
