package com.norrovex.zhihui.app.utils;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;

public class ImageUtils {
    /** A camera preview frame (NV21) as JPEG bytes. */
    public static byte[] yuvToJpgBytes(byte[] nv21, int width, int height) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new YuvImage(nv21, ImageFormat.NV21, width, height, null).compressToJpeg(new Rect(0, 0, width, height), 90, out);
        if (out.size() > 0) return out.toByteArray();
        // no YUV encoder on this platform: the frame converted to RGB by hand, then encoded
        int[] argb = new int[width * height];
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                int y = nv21[j * width + i] & 0xff, uv = width * height + (j >> 1) * width + (i & ~1);
                int v = (nv21[uv] & 0xff) - 128, u = (nv21[uv + 1] & 0xff) - 128;
                int r = clamp(y + 1.402f * v), g = clamp(y - 0.344f * u - 0.714f * v), b = clamp(y + 1.772f * u);
                argb[j * width + i] = 0xff000000 | r << 16 | g << 8 | b;
            }
        }
        Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    private static int clamp(float c) {
        return Math.max(0, Math.min(255, (int) c));
    }
}
