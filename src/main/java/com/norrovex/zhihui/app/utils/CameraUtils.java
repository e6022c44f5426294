/*
 * Helpers for the legacy android.hardware.Camera API and for the files recordings are saved to.
 * They pick the front camera, order and choose preview sizes, work out the preview orientation,
 * rotate YUV420 frames with interleaved chroma, and resolve external-storage folders. Every method
 * is static and keeps no state. Callers open the Camera themselves and should make releaseCamera
 * the last call on it. The two folder helpers show a toast and return null when storage is not
 * mounted, so callers must check for null.
 */
package com.norrovex.zhihui.app.utils;

import android.content.Context;
import android.hardware.Camera;
import android.os.Environment;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;
import android.widget.Toast;

import com.baidu.idl.face.platform.utils.APIUtils;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.entity.User;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

public class CameraUtils {

    /**
     * 视频生成地址
     */
    public final static String PATH_CREATIVE = Environment.getExternalStorageDirectory().toString() + "/YueShi/Creative/";

    /**
     * 释放摄像机
     */
    public static void releaseCamera(Camera camera){
        // The preview callback is cleared before stopping, so no frame reaches it during release.
        // A null camera is ignored.
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
        }
    }

    /**
     * 获取前置摄像头
     */
    public static int getFrontCamera() {
        int cameraCount = 0;
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();

        // 获取摄像头个数
        cameraCount = Camera.getNumberOfCameras();

        // Returns the first front-facing index. When no front camera exists, the fallback 0 equals
        // the first camera's index, so callers cannot tell the two cases apart.
        for (int cameraIndex = 0; cameraIndex < cameraCount; cameraIndex++) {
            Camera.getCameraInfo(cameraIndex, cameraInfo);
            // 前置摄像头
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return cameraIndex;
            }
        }
        return 0;
    }

    /**
     * 按宽度从大到小排序
     */
    public static List<Camera.Size> sortCameraSize(List<Camera.Size> result){
        // Sorts the given list in place and returns that same list. Collections.sort is stable, so
        // sizes of equal width keep their order. For example, widths 640, 1920, 1280 become 1920,
        // 1280, 640.
        Collections.sort(result, new Comparator<Camera.Size>() {
            @Override
            public int compare(Camera.Size pre, Camera.Size after) {
                if (pre.width < after.width) {
                    return 1;
                } else if (pre.width > after.width) {
                    return -1;
                }
                return 0;
            }
        });
        return result;
    }

    /**
     * 检查存储卡 如果 存储卡不存在 给出提示
     */
    public static String getPath(Context context) {
        // 检测是否存在sd卡 如果存在返回sd卡的路径 如果不存在 返回null
        String photoPath;
        String state = android.os.Environment.getExternalStorageState();
        // Only the mounted state counts; every other state, read-only included, shows the toast
        // and returns null. mkdir creates only the last folder level, and the path is returned
        // whether or not creation succeeds.
        if (state.equals(android.os.Environment.MEDIA_MOUNTED)) {
            photoPath = android.os.Environment.getExternalStorageDirectory()
                    .toString() + "/YueShi/";
            File file = new File(photoPath);
            if (!file.exists()) {
                if (file.mkdir()) {
                    return photoPath;
                } else {
                    return photoPath;
                }
            }
            return photoPath;
        } else {
            Toast.makeText(context, R.string.check_if_exist_sd_card, Toast.LENGTH_SHORT)
                    .show();
            return null;
        }
    }

    /**
     * 检查存储卡 如果 存储卡不存在 给出提示
     */
    public static String getCreativePath(Context context) {
        // 检测是否存在sd卡 如果存在返回sd卡的路径 如果不存在 返回null
        String state = android.os.Environment.getExternalStorageState();
        // Like getPath, but uses mkdirs, so missing parent folders are created as well.
        if (state.equals(android.os.Environment.MEDIA_MOUNTED)) {
            File file = new File(PATH_CREATIVE);
            if (!file.exists()) {
                if (file.mkdirs()) {
                    return PATH_CREATIVE;
                } else {
                    return PATH_CREATIVE;
                }
            }
            return PATH_CREATIVE;
        } else {
            Toast.makeText(context, R.string.check_if_exist_sd_card, Toast.LENGTH_SHORT)
                    .show();
            return null;
        }
    }

    /**
     * For example, user id 42 at time 1000 ms gives "42_1000.mp4".
     */
    public static String getVideoName(User user){
        return user.getId()+"_"+new Date().getTime()+".mp4";
    }

    /**
     * YUV420格式数据旋转90度
     */
    public static byte[] rotateYUV420Degree90(byte[] data, int imageWidth, int imageHeight) {
        // The buffer holds a luma plane of width*height bytes followed by a chroma block half that
        // size. Width and height should be even.
        byte[] output = new byte[imageWidth * imageHeight * 3 / 2];
        int frameSize = imageWidth * imageHeight;
        int uvHeight = imageHeight / 2;

        int i = 0;
        // Each input column x is read from the bottom row up and becomes one output row, which
        // turns the image a quarter turn clockwise.
        for(int x = 0; x < imageWidth; ++x)
            for(int y = imageHeight - 1; y >= 0; --y)
                output[i++] = data[y * imageWidth + x];

        // Chroma is written from the last output byte backwards, starting with the rightmost pair
        // of each chroma row. Each two-byte pair keeps its internal order.
        i = frameSize * 3 / 2 - 1;
        for(int x = imageWidth - 1; x > 0; x = x - 2) {
            for (int y = 0; y < uvHeight; ++y) {
                output[i--] = data[frameSize + y * imageWidth + x];
                output[i--] = data[frameSize + y * imageWidth + (x - 1)];
            }
        }

        return output;
    }

    /**
     * Display camera preview orientation
     */
    public static int displayOrientation(Context context, int cameraId) {
        int result;
        int degree = 0;

        Display display;
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        display = manager.getDefaultDisplay();

        switch (display.getRotation()) {
            case Surface.ROTATION_0:
                degree = 0;
                break;
            case Surface.ROTATION_90:
                degree = 90;
                break;
            case Surface.ROTATION_180:
                degree = 180;
                break;
            case Surface.ROTATION_270:
                degree = 270;
                break;
        }

        // Without the camera-info branch below this is the result; for example, display rotation
        // 90 gives 270.
        result = (0 - degree + 360) % 360;

        if (APIUtils.hasGingerbread()) {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                // Front camera example: sensor orientation 270 with display rotation 0 gives 270,
                // and the mirror step then turns it into 90.
                result = (cameraInfo.orientation + degree) % 360;
                // compatible with mirror
                result = (360 - result) % 360;
            } else {
                // Back camera example: sensor orientation 90 with display rotation 90 gives (90 -
                // 90 + 360) % 360 = 0.
                result = (cameraInfo.orientation - degree + 360) % 360;
            }
        }

        return result;
    }

    public static void setCameraSize(Camera camera, float PreviewLyWidth, float PreviewLyHeight) {
        if (camera == null)
            return;
        Camera.Parameters parameters = camera.getParameters();
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();

        float myNeedRatio = PreviewLyWidth / PreviewLyHeight;
        Log.e("我需要的宽高比为", String.valueOf(myNeedRatio));

        float deltaRatio = 0.0f;
        float bestValue = 0.0f;
        // Keeps only the first size seen for each ratio, so among sizes with equal ratios the
        // earliest in the supported list wins.
        LinkedHashMap<Float, Camera.Size> sizeSingleHashMap = new LinkedHashMap<>();
        for (Camera.Size size : sizes) {
            Log.e("Camera.Size",size.width+ "," + size.height+ "," + ((float) size.width / size.height));
            if (!sizeSingleHashMap.containsKey((float) size.width / size.height))
                sizeSingleHashMap.put((float) size.width / size.height, size);
            // The first size is always taken because bestValue starts at 0; a later size replaces
            // it only when it is strictly closer. For example, wanting 0.75 with sizes of ratio
            // 1.333 then 1.778 gives deltas 0.583 and 1.028, so 1.333 stays.
            if (bestValue == 0.0f || Math.abs(myNeedRatio - (float) size.width / size.height) < deltaRatio) {
                deltaRatio = Math.abs(myNeedRatio - (float) size.width / size.height);
                bestValue = (float) size.width / size.height;
            }
        }

        Camera.Size bestSize = sizeSingleHashMap.get(bestValue);
        Log.e("最佳的Camera.Size", bestSize.width + "---" + bestSize.height);
        parameters.setPreviewSize(bestSize.width, bestSize.height);
        camera.setParameters(parameters);
    }

}
