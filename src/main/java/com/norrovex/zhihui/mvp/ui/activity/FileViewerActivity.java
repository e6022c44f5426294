/*
 * Shows a remote document by downloading it into a cache file on external storage and handing that
 * local path to QbSdk's file reader. initData configures QbSdk and requests storage and network
 * permissions. Only when all of them are granted and the fileUrl extra starts with "http" does
 * downLoadFromNet run. downLoadFromNet reuses a non-empty cache file from getCacheFile; otherwise
 * it streams the response body into that file and then calls openFileReader. The reader reports
 * back through onReceiveValue, while the bad-URL, permission and download failure paths show a
 * toast and finish the screen after 2800 ms.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.Manifest;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.FileDownLoadUtil;
import com.norrovex.zhihui.app.utils.MD5Util;
import com.norrovex.zhihui.app.utils.PPLog;
import com.norrovex.zhihui.app.utils.ScreenShootUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;
import com.tencent.smtt.sdk.ValueCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import utils.ToastUtil;

/**
 * ================================================
 * 文件查看器
 *
 * ================================================
 */
public class FileViewerActivity extends BaseActivity implements QbSdk.PreInitCallback, ValueCallback<String> {
    /**
     * Intent extra key read by initData; its value is the remote URL, and that same URL also
     * determines the cache file name through getFileName.
     */
    public static final String FILE_URL = "fileUrl";
    /**
     * Filled by FileViewerActivity_ViewBinding from the R.id.pb view in activity_file_viewer.
     */
    @BindView(R.id.pb)
    ProgressBar mProgressBar;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_file_viewer;
    }

    /**
     * The TBS settings are applied here, before the permission callback runs initX5Environment, so
     * they are in place when the environment starts.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // QQ浏览服务
        HashMap<String, Object> tbsSettings = new HashMap<>();
        tbsSettings.put("use_speedy_classloader", true);
        tbsSettings.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(tbsSettings);

        ScreenShootUtils.isAllowScreenShoot(FileViewerActivity.this);

        // May be null when the extra is absent; the null check in the permission callback sends
        // that case to the error toast.
        String fileUrl = getIntent().getStringExtra(FILE_URL);
        FileViewerActivity activity = FileViewerActivity.this;
        RxPermissions rxPermissions = new RxPermissions(FileViewerActivity.this); // where this is an Activity instance
        // With several permissions, the subscriber gets one boolean that is true only if every
        // listed permission is granted; all QbSdk setup and the download wait for that answer.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.INTERNET) // ask single or multiple permission once
                .subscribe(granted -> {
                    if (granted) {
                        // The activity is passed as the PreInitCallback, so onViewInitFinished and
                        // onCoreInitFinished below receive the result, though both are empty.
                        QbSdk.initX5Environment(activity, activity);
                        QbSdk.setDownloadWithoutWifi(true);
                        QbSdk.setNeedInitX5FirstTime(true);

                        // This listener only logs the browsing service's own download, install and
                        // progress events; it does not touch the document download.
                        QbSdk.setTbsListener(new TbsListener() {
                            @Override
                            public void onDownloadFinish(int i) {
                                PPLog.e("Tencent Browsing Service Download Finish: " + i);
                            }

                            @Override
                            public void onInstallFinish(int i) {
                                PPLog.e("Tencent Browsing Service Install Finish: " + i);
                            }

                            @Override
                            public void onDownloadProgress(int i) {
                                PPLog.e("Tencent Browsing Service Progress: " + i);
                            }
                        });

                        // A URL passes if it starts with "http", which already covers "https".
                        // Null or a local path such as "/sdcard/a.pdf" goes to the error branch.
                        if (fileUrl != null && (fileUrl.startsWith("http") || fileUrl.startsWith("https"))) {
                            downLoadFromNet(fileUrl);
                        } else {
                            ToastUtil.makeShortToast(activity, "文件地址错误");
                            // The 2800 ms delay leaves the toast visible before the screen closes.
                            new Handler().postDelayed(activity::finish, 2800);
                        }
                    } else {
                        ToastUtil.makeShortToast(activity, "未授予相应权限，无法打开对应文件");
                        new Handler().postDelayed(activity::finish, 2800);
                    }
                }).isDisposed();

        ScreenShootUtils.isAllowScreenShoot(FileViewerActivity.this);
    }

    @Override
    public void onViewInitFinished(boolean b) {

    }

    @Override
    public void onCoreInitFinished() {

    }

    /**
     * Receives reader events because openFileReader passes this activity as the ValueCallback;
     * only "fileReaderClosed" is acted on, by going back.
     */
    @Override
    public void onReceiveValue(String s) {
        if ("fileReaderClosed".equals(s)) {
            onBackPressed();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Cache lookup comes first, so a URL opened before is shown without any network call.
     */
    private void downLoadFromNet(String filePath) {
        File file = getCacheFile(filePath);
        // A zero-length cache file is treated as unusable and deleted. If the delete fails, the
        // download still goes ahead, and the FileOutputStream later truncates the file anyway.
        if (file.exists()) {
            if (file.length() > 0) {
                openFileReader(FileViewerActivity.this, file.getAbsolutePath());
                return;
            } else {
                boolean isDeleteSuccess = file.delete();
                if (isDeleteSuccess) {
                    PPLog.d(TAG, "删除空文件！！");
                }
            }
        }

        // Completion is delivered through a Retrofit Callback: onResponse writes the file, and
        // onFailure cleans up.
        FileDownLoadUtil.download("http://files.example/", filePath, new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                PPLog.d(TAG, "下载文件-->onResponse");
                InputStream is = null;
                byte[] buf = new byte[1024];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    // For an unsuccessful HTTP response body() is null, so the next line throws
                    // into the catch below and gets the same cleanup as a stream error.
                    ResponseBody responseBody = response.body();
                    is = responseBody.byteStream();
                    // Used only for the logged percentage.
                    long total = responseBody.contentLength();
                    // The directory must exist before createNewFile and FileOutputStream, which
                    // throw IOException when the parent directory is missing.
                    File fileDir = getCacheDir(filePath);
                    if (!fileDir.exists()) {
                        if (fileDir.mkdirs()) {
                            PPLog.d(TAG, "创建缓存目录： " + fileDir.toString());
                        }
                    }
                    File file = getCacheFile(filePath);
                    if (!file.exists()) {
                        if (file.createNewFile()) {
                            PPLog.d(TAG, "创建缓存文件： " + file.toString());
                        }
                    }
                    // Opening the stream truncates any existing content, so a leftover file is
                    // overwritten rather than appended to.
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Example: with sum = 512 and total = 2048, this gives 0.25 * 100 = 25.
                        int progress = (int) (sum * 1.0f / total * 100);
                        PPLog.d(TAG, "写入缓存文件" + file.getName() + "进度: " + progress);
                    }
                    fos.flush();
                    // 下载完成
                    PPLog.d(TAG, "文件下载成功,准备展示文件。");
                    // The reader opens only after the whole body has been written and flushed. Any
                    // exception before that point removes the partial file, shows a toast and closes the screen.
                    openFileReader(FileViewerActivity.this, file.getAbsolutePath());
                } catch (Exception e) {
                    PPLog.d(TAG, "文件下载异常 = " + e.toString());
                    // Looks the path up again by URL because the local file variable is out of
                    // scope here; getCacheFile returns the same path for the same URL.
                    boolean isDeleteSuccess = getCacheFile(filePath).delete();
                    PPLog.d(TAG, "删除下载失败文件结果为：" + isDeleteSuccess);
                    ToastUtil.makeShortToast(FileViewerActivity.this, "文件下载失败");
                    // The main looper makes finish run on the UI thread, whatever thread delivered
                    // this callback.
                    new Handler(Looper.getMainLooper()).postDelayed(FileViewerActivity.this::finish, 2800);
                } finally {
                    // Each stream is closed in its own try, so a failing close on one still lets
                    // the other close.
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
                File file = getCacheFile(filePath);
                if (file.exists()) {
                    PPLog.d(TAG, "删除下载失败文件");
                    boolean isDeleteSuccess = file.delete();
                    PPLog.d("删除下载失败文件结果为：" + isDeleteSuccess);
                }
                ToastUtil.makeShortToast(FileViewerActivity.this, "文件下载失败");
                new Handler(Looper.getMainLooper()).postDelayed(FileViewerActivity.this::finish, 2800);
            }
        });
    }

    /**
     * Every cached document goes in this one YueShi directory under external storage root.
     */
    private File getCacheDir(String filePath) {
        return new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/YueShi/");
    }

    /**
     * The path depends only on the URL, so downLoadFromNet, onResponse and the failure paths all
     * reach the same file for one URL.
     */
    private File getCacheFile(String filePath) {
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/YueShi/" + getFileName(filePath));
        PPLog.d(TAG, "缓存文件 = " + file.toString());
        return file;
    }

    /**
     * The name is hashKey of the full URL plus the extension. For example, ".../doc/report.pdf"
     * gives "<hash>.pdf", and a URL whose last path segment has no dot gives a name ending in a bare ".".
     */
    private String getFileName(String paramString) {
        return MD5Util.hashKey(paramString) + "." + getFileType(paramString);
    }

    /**
     * Returns the extension without its dot, or "" when the input is null or empty or the last
     * segment has no dot.
     */
    private String getFileType(String paramString) {
        if (TextUtils.isEmpty(paramString)) {
            PPLog.d(TAG, "paramString---->null");
            return "";
        }
        PPLog.d(TAG, "paramString:" + paramString);
        // Only the last dot in the last path segment counts; host, query and fragment are ignored.
        String name = Uri.parse(paramString).getLastPathSegment();
        int i = name == null ? -1 : name.lastIndexOf('.');
        if (i <= -1) {
            PPLog.d(TAG, "i <= -1");
            return "";
        }
        String str = name.substring(i + 1);
        PPLog.d(TAG, "paramString.substring(i + 1)---->" + str);
        return str;
    }

    /**
     * Opens the local file in QbSdk's reader with "local" set to "true" and a menuData JSON
     * holding the app package name. Reader events come back to onReceiveValue.
     */
    public void openFileReader(Context context, String filePath) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("local", "true");

        JSONObject jsonObject = new JSONObject();
        try {
            // If the put fails, the exception is only printed, and menuData becomes "{}".
            jsonObject.put("pkgName", context.getApplicationContext().getPackageName());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        params.put("menuData", jsonObject.toString());
        QbSdk.getMiniQBVersion(context);
        QbSdk.openFileReader(getApplicationContext(), filePath, params, this);
    }
}
