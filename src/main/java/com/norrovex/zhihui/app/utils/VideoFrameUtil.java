package com.norrovex.zhihui.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class VideoFrameUtil {
    /** Ten frames spread over the video, to choose a cover from. */
    public static List<Bitmap> getVideoThumbnail(Context context, Uri uri) {
        List<Bitmap> frames = new ArrayList<>();
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(context, uri);
            String d = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            long durationUs = (d == null ? 0 : Long.parseLong(d)) * 1000;
            for (int i = 0; i < 10; i++) {
                Bitmap b = r.getFrameAtTime(durationUs * i / 10, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                if (b != null) frames.add(b);
            }
        } catch (RuntimeException ignored) {
        } finally {
            try {
                r.release();
            } catch (Exception ignored) {
            }
        }
        return frames;
    }
}
