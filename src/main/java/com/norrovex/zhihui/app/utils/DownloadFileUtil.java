/*
 * Downloads a remote file and streams it into a cache file under the video directory, and checks
 * whether such a cached copy already exists. The cache file's name is an MD5 hash of a key URL
 * plus an extension taken from that URL, so the same key always maps to the same path.
 * downLoadFromNet hands a callback to FileDownLoadUtil.download. On success the callback creates
 * the directory and file if needed, copies the body in 1024-byte chunks while reporting percent
 * progress, and deletes the partial file if anything throws. isCacheExist uses the same path
 * scheme and counts only a non-empty file as cached.
 */
package com.norrovex.zhihui.app.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadFileUtil {
    public static String TAG = "DownloadFileUtil";
    /**
     * Built once when the class loads; the trailing slash lets getCacheFile append a file name
     * directly.
     */
    public static final String PATH_CREATIVE_VIDEO = PathHelper.getPath("/YueShi/Video") + "/";


    /**
     * The result arrives asynchronously through the callback, and the method returns before any
     * bytes are written. generateFilePathUrl, not wholeUrl, decides where the body is stored. The
     * listener may be null.
     */
    public static void downLoadFromNet(String baseUrl, final String wholeUrl,
                                       final String generateFilePathUrl,
                                       final DownloadProgressListener downloadProgressListener) {

        FileDownLoadUtil.download(baseUrl, wholeUrl, new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                PPLog.d(TAG, "下载文件-->onResponse");
                InputStream is = null;
                byte[] buf = new byte[1024];
                int len = 0;
                FileOutputStream fos = null;
                File dest = null;
                try {
                    ResponseBody body = response.body();

                    is = body.byteStream();
                    // contentLength is -1 when the server gives no length, which is why the
                    // progress formula below guards total > 0.
                    long total = body.contentLength();
                    File file = DownloadFileUtil.getCacheDir();
                    if (!file.exists()) {
                        if (file.mkdirs()) {
                            PPLog.d(TAG, "创建缓存目录： " + file.toString());
                        }
                    }
                    // dest is assigned before any writing starts, so the catch block can find and
                    // delete a partially written file.
                    dest = getCacheFile(generateFilePathUrl);
                    if (!dest.exists()) {
                        if (dest.createNewFile()) {
                            PPLog.d(TAG, "创建缓存文件： " + dest.toString());
                        }
                    }
                    // Opening without append truncates any earlier content, so a re-download
                    // replaces the old file rather than extending it.
                    fos = new FileOutputStream(dest);
                    //Android 原生写文件代码，基本IO操作
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Integer arithmetic in long. For example, sum 512 and total 2048 gives
                        // 51200 / 2048 = 25. An unknown or zero total reports 0 throughout.
                        float progress = total > 0 ? 100L * sum / total : 0;
                        PPLog.d(TAG, "写入缓存文件=====" + dest.getName() + "进度: " + progress);
                        if (downloadProgressListener != null) {
                            downloadProgressListener.currentProgress((int) progress);
                        }
                    }
                    fos.flush();
                    PPLog.d(TAG, "文件下载成功,准备展示文件。");
                } catch (Exception e) {

                    PPLog.d(TAG, "文件下载异常 = " + e.toString());
                    // This also covers the case where Retrofit gives a null body for an
                    // unsuccessful response, because the resulting exception lands here. In every
                    // case the half-written file is removed, so isCacheExist will not mistake it
                    // for a cached copy.
                    if (dest != null && dest.exists() && dest.delete()) {
                        PPLog.d(TAG, "删除下载失败文件");
                    }

                } finally {
                    // Each stream is closed in its own try, so a failure closing the input still
                    // lets the output be closed.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                PPLog.d(TAG, "文件下载失败");
                // The file to delete is located from wholeUrl through the same hash-and-extension
                // naming.
                File dest = getCacheFile(wholeUrl);
                if (dest.exists()) {
                    PPLog.d(TAG, "删除下载失败文件");
                    boolean delete = dest.delete();
                    PPLog.d("删除下载失败文件结果为：" + delete);
                }
            }
        });
    }

    /**
     * Returns true only for an existing file longer than zero bytes, and it has side effects. A
     * missing directory is created, and false is returned. A missing file is created empty, and
     * false is returned. An empty file is deleted, and false is returned. So two calls for a new
     * URL first create an empty placeholder and then delete it, and both return false.
     */
    public static boolean isCacheExist(String url) {
        File cacheDir = getCacheDir();
        if (!cacheDir.exists()) {
            if (cacheDir.mkdirs()) {
                PPLog.d(TAG, "创建缓存目录： " + cacheDir.toString());
            }
            return false;
        }

        File cacheFile = getCacheFile(url);
        if (!cacheFile.exists()) {
            try {
                if (cacheFile.createNewFile()) {
                    PPLog.d(TAG, "创建缓存文件： " + cacheFile.toString());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return false;
        }

        if (cacheFile.length() <= 0) {
            if (cacheFile.delete()) {
                PPLog.d(TAG, "删除空文件！！");
            }
            return false;
        }

        return true;
    }

    /**
     * Only builds the path and touches nothing on disk. For example, a key URL ending in
     * "v.mp4?t=1" becomes the video directory plus the hash plus ".mp4".
     */
    public static File getCacheFile(String url) {
        File file = new File(DownloadFileUtil.getFileDir() + getFileName(url));
        PPLog.d(TAG, "缓存文件 = " + file.toString());
        return file;
    }

    private static String getFileName(String url) {
        return MD5Util.hashKey(url) + "." + getFileType(url);
    }

    private static String getFileType(String paramString) {
        if (paramString.contains(".mp4?")) {
            return "mp4";
        }
        if (TextUtils.isEmpty(paramString)) {
            PPLog.d(TAG, "paramString---->null");
            return "";
        }
        PPLog.d(TAG, "paramString:" + paramString);
        // Everything after the last '.' becomes the extension, even if it holds a query; one
        // holding slashes gives no extension.
        int i = paramString.lastIndexOf('.');
        if (i <= -1) {
            PPLog.d(TAG, "i <= -1");
            return "";
        }
        String str = paramString.substring(i + 1);
        PPLog.d(TAG, "paramString.substring(i + 1)---->" + str);
        if (str.contains("/")) {
            return "";
        }
        return str;
    }


    private static File getCacheDir() {
        return new File(DownloadFileUtil.getFileDir());
    }

    private static String getFileDir() {
        return PATH_CREATIVE_VIDEO;
    }

    /** 下载进度回调 */
    public interface DownloadProgressListener {
        /**
         * Receives values from 0 to 100 while data is written, or 0 when the length is unknown.
         */
        void currentProgress(int Progress);
    }
}
