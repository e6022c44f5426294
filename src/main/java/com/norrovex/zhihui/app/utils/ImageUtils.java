package com.norrovex.zhihui.app.utils;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;

public class ImageUtils {
    /** A camera preview frame (NV21) as JPEG bytes. */
    public static byte[] yuvToJpgBytes(byte[] nv21, int width, int height) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new YuvImage(nv21, ImageFormat.NV21, width, height, null).compressToJpeg(new Rect(0, 0, width, height), 90, out);
        return out.toByteArray();
    }
}
