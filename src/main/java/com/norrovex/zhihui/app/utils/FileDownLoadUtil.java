/*
 * Downloads files through the app's Retrofit API and stores them under the "/YueShi/" tree. It
 * also reads back the results. downloadAndUnZipFile writes the response to a single fixed zip path
 * and then extracts it into the UNZIP directory. getFilePathByName and getLocalBitmap then locate
 * and decode files inside that extracted folder. getFileName and getFileType hash a URL and pull
 * its extension, and fileIsExists checks for a path.
 */
package com.norrovex.zhihui.app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FileDownLoadUtil {

    private static final String FILE_DOWNLOAD_UTIL = "FileDownLoadUtil";

    public static final String LAUNCHER_NAME = "launcher";
    private static final String TAG = "FileDownLoadUtil";
    public static final String ZIP_FILE_NAME = "resources_package";

    /**
     * Passed to download as the base, though the request itself is built from the url argument
     * alone.
     */
    private static final String BASE_URL = "http://cdn.example";

    /**
     * Enqueues the call asynchronously, and Retrofit later invokes exactly one of the callback's
     * methods.
     */
    public static void download(String baseUrl, String url, final Callback<ResponseBody> callback) {
        Call<ResponseBody> responseBodyCall = RetrofitFactory.getInstence().API().download(url);
        responseBodyCall.enqueue(callback);
    }

    public static File getCacheDir() {
        return new File(getPath("/YueShi/"));
    }

    public static String getPath(String dir) {
        return PathHelper.getPath(dir);
    }

    public static String getFileName(String url) {
        return MD5Util.hashKey(url) + "." + getFileType(url);
    }

    /**
     * Unlike the extension logic in DownloadFileUtil, this returns everything after the last '.',
     * so "a/b.mp4?x=1" gives "mp4?x=1". A null or empty string, or a string with no dot, gives "".
     */
    public static String getFileType(String paramString) {
        if (!TextUtils.isEmpty(paramString)) {
            PPLog.d("TAG", "paramString:" + paramString);
            int i = paramString.lastIndexOf('.');
            if (i > -1) {
                String str = paramString.substring(i + 1);
                PPLog.d("TAG", "paramString.substring(i + 1)---->" + str);
                return str;
            } else {
                PPLog.d("TAG", "i <= -1");
            }
        } else {
            PPLog.d("TAG", "paramString---->null");
        }
        return "";
    }

    public static void downloadAndUnZipFile(final String fileUrl) {
        FileDownLoadUtil.download(BASE_URL, fileUrl, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                PPLog.d(FILE_DOWNLOAD_UTIL, "下载文件-->onResponse");
                InputStream is = null;
                byte[] buf = new byte[1024];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    ResponseBody body = response.body();

                    is = body.byteStream();
                    long total = body.contentLength();
                    File file = getCacheDir();
                    if (!file.exists()) {
                        if (file.mkdirs()) {
                            PPLog.d(FILE_DOWNLOAD_UTIL, "创建缓存目录： " + file.toString());
                        }
                    }
                    // The name is fixed, so each download overwrites the previous zip before
                    // extraction.
                    String zipPath = getPath("/YueShi/") + "/" + ZIP_FILE_NAME + ".zip";
                    String unzipPath = getUnzipPath();

                    File dest = new File(zipPath);
                    if (!dest.exists()) {
                        if (dest.createNewFile()) {
                            PPLog.d(FILE_DOWNLOAD_UTIL, "创建缓存文件： " + dest.toString());
                        }
                    }
                    fos = new FileOutputStream(dest);
                    //Android 原生写文件代码，基本IO操作
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // For example, sum 1024 and total 4096 gives 25. With an unknown total of
                        // -1 the value comes out negative. The value is only logged.
                        int progress = (int) (sum * 1.0f / total * 100);
                        PPLog.d(FILE_DOWNLOAD_UTIL, "写入缓存文件" + dest.getName() + "进度: " + progress);
                    }
                    fos.flush();
                    PPLog.d(FILE_DOWNLOAD_UTIL, "文件下载成功,准备解压。");
                    // Runs only after the whole body has been written and flushed, so extraction
                    // sees the complete zip.
                    ZipUtils.unzip(zipPath, unzipPath);
                } catch (Exception e) {
                    // A failed download or extraction is only logged, and any partly written zip
                    // stays on disk.
                    PPLog.d(FILE_DOWNLOAD_UTIL, "文件下载异常 = " + e.toString());
                } finally {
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
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Ends with a slash, so callers that add another "/" produce a doubled separator in the path.
     */
    public static String getUnzipPath() {
        return FileDownLoadUtil.getPath("/YueShi/UNZIP") + "/";
    }

    /**
     * Returns false when the file is missing or when building the File throws, such as for a null
     * path. It returns true otherwise.
     */
    public static boolean fileIsExists(String strFile) {
        boolean isExists = true;
        try {
            File f = new File(strFile);
            if (!f.exists()) {
                isExists = false;
            }

        } catch (Exception e) {
            isExists = false;
        }

        return isExists;
    }

    /**
     * The argument is a local file path, not a URL. The method returns null when the file cannot
     * be opened, and it passes through decodeStream's null for data that is not an image.
     */
    public static Bitmap getLocalBitmap(String url) {
        try {
            FileInputStream fis = new FileInputStream(url);
            try {
                return BitmapFactory.decodeStream(fis);  // 把流转化为Bitmap图片
            } finally {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getFilePathByName(String imageName) {
        // For example, "logo.png" resolves to the unzip directory followed by
        // "/resources_package/logo.png". That expects the zip to contain a top-level
        // resources_package folder.
        return FileDownLoadUtil.getUnzipPath() + "/" + FileDownLoadUtil.ZIP_FILE_NAME + "/" + imageName;
    }
}
