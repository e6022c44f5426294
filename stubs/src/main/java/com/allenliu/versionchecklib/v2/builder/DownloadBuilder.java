/* Stand-in for CheckVersionLib 2.x (com.allenliu.versionchecklib, not served by any registry): runs the mission: asks
   the version URL with OkHttp (when built by requestVersion()), shows the update dialog (the app's own or a plain
   AlertDialog), downloads the APK with OkHttp and opens the installer. No download notification is shown. */
package com.allenliu.versionchecklib.v2.builder;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.allenliu.versionchecklib.core.http.HttpRequestMethod;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadBuilder {
    private static final String TAG = "VersionChecker";
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final RequestVersionBuilder mRequest;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private UIData mUiData;
    private boolean mForceRedownload, mShowDownloadingDialog = true, mShowDownloadFailDialog = true;
    private CustomVersionDialogListener mCustomDialogListener;
    private ForceUpdateListener mForceUpdateListener;

    public DownloadBuilder(RequestVersionBuilder request, UIData uiData) {
        mRequest = request;
        mUiData = uiData;
    }

    /** Only a visible (non-silent) download is offered. */
    public DownloadBuilder setSilentDownload(boolean silentDownload) { return this; }

    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        mForceRedownload = forceRedownload;
        return this;
    }

    public DownloadBuilder setShowDownloadingDialog(boolean show) {
        mShowDownloadingDialog = show;
        return this;
    }

    /** No notification is shown for the download. */
    public DownloadBuilder setShowNotification(boolean show) { return this; }

    public DownloadBuilder setShowDownloadFailDialog(boolean show) {
        mShowDownloadFailDialog = show;
        return this;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        mCustomDialogListener = listener;
        return this;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener listener) {
        mForceUpdateListener = listener;
        return this;
    }

    public void executeMission(final Context context) {
        if (mRequest == null) {
            showVersionDialog(context);
            return;
        }
        CLIENT.newCall(buildRequest()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mMain.post(() -> mRequest.listener.onRequestVersionFailure(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final boolean ok = response.isSuccessful();
                final String body = response.body() == null ? "" : response.body().string();
                response.close();
                mMain.post(() -> {
                    if (!ok) {
                        mRequest.listener.onRequestVersionFailure("HTTP " + response.code());
                        return;
                    }
                    mUiData = mRequest.listener.onRequestVersionSuccess(body);
                    if (mUiData != null) showVersionDialog(context);
                });
            }
        });
    }

    private Request buildRequest() {
        Request.Builder b = new Request.Builder();
        for (Map.Entry<String, Object> e : mRequest.headers.entrySet()) b.addHeader(e.getKey(), String.valueOf(e.getValue()));
        if (mRequest.method == HttpRequestMethod.GET) {
            HttpUrl.Builder url = HttpUrl.get(mRequest.url).newBuilder();
            for (Map.Entry<String, Object> e : mRequest.params.entrySet()) url.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
            return b.url(url.build()).build();
        }
        RequestBody body;
        if (mRequest.method == HttpRequestMethod.POSTJSON) {
            body = RequestBody.create(MediaType.get("application/json; charset=utf-8"), new JSONObject(mRequest.params).toString());
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> e : mRequest.params.entrySet()) form.add(e.getKey(), String.valueOf(e.getValue()));
            body = form.build();
        }
        return b.url(mRequest.url).post(body).build();
    }

    private void showVersionDialog(final Context context) {
        final boolean force = mForceUpdateListener != null;
        final Dialog dialog;
        if (mCustomDialogListener != null) {
            dialog = mCustomDialogListener.getCustomVersionDialog(context, mUiData);
            View commit = findByName(dialog, context, "versionchecklib_version_dialog_commit");
            View cancel = findByName(dialog, context, "versionchecklib_version_dialog_cancel");
            if (commit != null) commit.setOnClickListener(v -> {
                dialog.dismiss();
                download(context);
            });
            if (cancel != null) cancel.setOnClickListener(v -> dialog.cancel());
        } else {
            dialog = new AlertDialog.Builder(context).setTitle(mUiData.getTitle()).setMessage(mUiData.getContent())
                    .setPositiveButton("立即升级", (d, w) -> download(context))
                    .setNegativeButton("取消", (d, w) -> d.cancel()).create();
        }
        dialog.setCancelable(!force);
        dialog.setOnCancelListener(d -> {
            if (force) mForceUpdateListener.onShouldForceUpdate();
        });
        show(dialog);
    }

    private static View findByName(Dialog dialog, Context context, String name) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id == 0 ? null : dialog.findViewById(id);
    }

    private static void show(Dialog dialog) {
        try {
            dialog.show();
        } catch (RuntimeException e) {
            // a dialog needs an Activity context
            Log.e(TAG, "cannot show dialog", e);
        }
    }

    private void download(final Context context) {
        String url = mUiData.getDownloadUrl();
        if (url == null || url.isEmpty()) return;
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) dir = context.getCacheDir();
        String name = Uri.parse(url).getLastPathSegment();
        final File apk = new File(dir, name != null && name.endsWith(".apk") ? name : "update.apk");
        if (!mForceRedownload && apk.exists() && apk.length() > 0) {
            install(context, apk);
            return;
        }
        final ProgressDialog progress = mShowDownloadingDialog && context instanceof Activity ? new ProgressDialog(context) : null;
        if (progress != null) {
            progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progress.setMessage("正在下载...");
            progress.setCancelable(false);
            progress.setMax(100);
            show(progress);
        }
        final Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            downloadFailed(context);
            if (progress != null) progress.dismiss();
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mMain.post(() -> {
                    if (progress != null) progress.dismiss();
                    downloadFailed(context);
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                boolean ok = false;
                File part = new File(apk.getPath() + ".part");
                try (ResponseBody body = response.body()) {
                    if (response.isSuccessful() && body != null) {
                        long total = body.contentLength(), done = 0;
                        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                            byte[] buf = new byte[8192];
                            for (int n; (n = in.read(buf)) != -1; ) {
                                out.write(buf, 0, n);
                                done += n;
                                final int percent = total > 0 ? (int) (done * 100 / total) : 0;
                                if (progress != null) mMain.post(() -> progress.setProgress(percent));
                            }
                        }
                        ok = part.renameTo(apk);
                    }
                } catch (IOException e) {
                    Log.e(TAG, "download failed", e);
                }
                final boolean success = ok;
                mMain.post(() -> {
                    if (progress != null) progress.dismiss();
                    if (success) install(context, apk);
                    else downloadFailed(context);
                });
            }
        });
    }

    private void downloadFailed(final Context context) {
        if (mShowDownloadFailDialog && context instanceof Activity) {
            show(new AlertDialog.Builder(context).setMessage("下载失败，是否重试？")
                    .setPositiveButton("重试", (d, w) -> download(context))
                    .setNegativeButton("取消", null).create());
        } else {
            Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
        }
    }

    private static void install(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        try {
            uri = Build.VERSION.SDK_INT >= 24
                    ? FileProvider.getUriForFile(context, context.getPackageName() + ".versionProvider", apk) : Uri.fromFile(apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "no FileProvider for the APK", e);
            return;
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            Log.e(TAG, "no installer", e);
        }
    }
}
