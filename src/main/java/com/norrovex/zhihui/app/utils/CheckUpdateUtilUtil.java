/*
 * Asks the server for the newest app version and compares it, segment by segment, with the
 * installed version name. doRequestByRetrofit runs the full flow: when the server's version is
 * higher it shows a custom dialog and starts a download through AllenVersionChecker, otherwise it
 * stores false and may show a toast. isAppNeedUpdate runs the same request and comparison without
 * any UI and only stores the outcome under IS_APP_NEED_UPDATE. Both are asynchronous, so results
 * arrive later in Retrofit callbacks. A failed request only logs.
 */
package com.norrovex.zhihui.app.utils;

import android.app.Activity;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.widget.TextView;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.google.gson.Gson;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.interceptor.AloneLonginInterceptor;
import com.norrovex.zhihui.app.utils.interceptor.HeaderInterceptor;
import com.norrovex.zhihui.mvp.model.api.Api;
import com.norrovex.zhihui.mvp.model.api.service.VersionUpdateInterface;
import com.norrovex.zhihui.mvp.model.entity.VersionInfoEntity;
import com.norrovex.zhihui.mvp.ui.widget.VersionUpdateDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import utils.ToastUtil;

public class CheckUpdateUtilUtil {
    private static final String TAG = "CheckUpdateUtilUtil";

    /**
     * Preference key holding whether the last check found a newer version.
     */
    public static final String IS_APP_NEED_UPDATE = "isAppNeedUpdate";

    /**
     * isShowMsg controls only the "already latest" toast. The update dialog appears whenever the
     * server reports a higher version.
     */
    public static void doRequestByRetrofit(final Context context, final boolean isShowMsg) {
        // A new client and Retrofit instance are built on every call, and both interceptors apply
        // to the version request.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)//设置超时
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .followRedirects(true)
                .followSslRedirects(true)
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(new AloneLonginInterceptor())
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Api.APP_DOMAIN)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();

        // Read once before the request and captured by the callback, so the comparison uses the
        // version installed at call time.
        String currentVersionName = ApkVersionUtils.getVerName(context);

        VersionUpdateInterface versionUpdateInterface = retrofit.create(VersionUpdateInterface.class);
        // The server receives one JSON string holding the installed version name and the fixed
        // client code.
        final Map<Object, Object> map = new HashMap<>();
        map.put("version", currentVersionName);
        map.put("clientCode","YS_ANDROID");
        String jsonStr = new Gson().toJson(map);
        Call<VersionInfoEntity> call = versionUpdateInterface.getVersionInfo(jsonStr);
        call.enqueue(new Callback<VersionInfoEntity>() {
            @Override
            public void onResponse(Call<VersionInfoEntity> call, Response<VersionInfoEntity> response) {
                VersionInfoEntity responseObj = response.body();
                // A missing body, missing data or empty version string counts as "no update". A
                // non-2xx response has a null body, so it also stores false.
                if (responseObj == null || responseObj.getData() == null ||
                        StringUtils.isEmpty(responseObj.getData().getVersion())) {
                    SharedPreferencesUtil.putBoolean(IS_APP_NEED_UPDATE, false);
                    if (isShowMsg) {
                        ToastUtil.makeLongToast(context, "当前版本号" + ApkVersionUtils.getVerName(context) + ",已经是最新版本，不需要更新。");
                    }
                    return;
                }
                String oldVersion = currentVersionName;
                String newVersion = responseObj.getData().getVersion();

                String[] oldVersionArr = oldVersion.split("\\.");
                String[] newVersionArr = newVersion.split("\\.");

                boolean isCurrentVersionNeedUpdate = false;
                try {
                    // Segments are compared as numbers, a missing segment counting as 0. For
                    // example, current 1.2.10 against 1.2.9 needs no update.
                    // Current 1.2 against 1.2.1 needs one, because extra server segments are
                    // read.
                    for (int i = 0; i < Math.max(oldVersionArr.length, newVersionArr.length); i++) {
                        int oldV = i < oldVersionArr.length ? Integer.valueOf(oldVersionArr[i]) : 0;
                        int newV = i < newVersionArr.length ? Integer.valueOf(newVersionArr[i]) : 0;
                        if (oldV < newV) {
                            isCurrentVersionNeedUpdate = true;
                            break;
                        } else if (oldV > newV) {
                            break;
                        }
                    }
                }catch (Exception e){
                    // A segment that is not a number, such as "0-beta", throws. Because finding a
                    // newer segment breaks out of the loop at once, reaching the throw means the
                    // flag is still false and no update follows.
                    e.printStackTrace();
                }


                // This branch does not write IS_APP_NEED_UPDATE; in this method only the no-update
                // paths store a value.
                if (isCurrentVersionNeedUpdate) {
                    DownloadBuilder builder = AllenVersionChecker
                            .getInstance()
                            .downloadOnly(
                                    UIData.create()
                                            .setTitle(responseObj.getData().getMsg())
                                            .setContent(responseObj.getData().getContent())
                                            .setDownloadUrl(responseObj.getData().getUrl())
                            );
                    builder.setForceRedownload(true);
                    // A forced update is signalled by the string "1". Only then is the force
                    // listener set, and that listener casts context to Activity, so callers must
                    // pass an Activity.
                    if ("1".equals(responseObj.getData().getForcedUpdate())) {
                        builder.setForceUpdateListener(new ForceUpdateListener() {
                            @Override
                            public void onShouldForceUpdate() {
                                ((Activity) context).finish();
                            }
                        }).setCustomVersionDialogListener((context1, versionBundle) -> {
                            // The dialog title shows the new-version text followed by "V" and the
                            // server version. The update notes are scrollable, so long content
                            // still fits.
                            VersionUpdateDialog baseDialog = new VersionUpdateDialog(context1, R.style.cusDialog, R.layout.version_update_popup);
                            TextView textView = baseDialog.findViewById(R.id.tv_version_code);
                            textView.setText(context1.getResources().getString(R.string.find_new_version) + "V" + responseObj.getData().getVersion());
                            TextView tvContent = baseDialog.findViewById(R.id.tv_update_content);
                            tvContent.setText(versionBundle.getContent());
                            tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
                            return baseDialog;
                        });
                    }else{
                        builder.setCustomVersionDialogListener((context1, versionBundle) -> {
                            // Same dialog as in the forced case; only the force listener differs.
                            VersionUpdateDialog baseDialog = new VersionUpdateDialog(context1, R.style.cusDialog, R.layout.version_update_popup);
                            TextView textView = baseDialog.findViewById(R.id.tv_version_code);
                            textView.setText(context1.getResources().getString(R.string.find_new_version) + "V" + responseObj.getData().getVersion());
                            TextView tvContent = baseDialog.findViewById(R.id.tv_update_content);
                            tvContent.setText(versionBundle.getContent());
                            tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
                            return baseDialog;
                        });
                    }
                    builder.executeMission(context);
                } else {

                    SharedPreferencesUtil.putBoolean(IS_APP_NEED_UPDATE, false);
                    if (isShowMsg) {
                        ToastUtil.makeLongToast(context, "当前版本号" + ApkVersionUtils.getVerName(context) + ",已经是最新版本，不需要更新。");
                    }
                }
            }

            @Override
            public void onFailure(Call<VersionInfoEntity> call, Throwable t) {
                // Nothing is stored or shown on failure, even when isShowMsg is true.
                Log.e(TAG, "Throwable : " + t);
            }
        });
    }

    /**
     * 当前版本是否需要进行更新
     */
    public static void isAppNeedUpdate(final Context context){
        // The caller reads the result later from IS_APP_NEED_UPDATE, not from a return value.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)//设置超时
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .followRedirects(true)
                .followSslRedirects(true)
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(new AloneLonginInterceptor())
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Api.APP_DOMAIN)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();

        String currentVersionName = ApkVersionUtils.getVerName(context);

        VersionUpdateInterface versionUpdateInterface = retrofit.create(VersionUpdateInterface.class);
        final Map<Object, Object> map = new HashMap<>();
        map.put("version", currentVersionName);
        map.put("clientCode","YS_ANDROID");
        String jsonStr = new Gson().toJson(map);
        Call<VersionInfoEntity> call = versionUpdateInterface.getVersionInfo(jsonStr);
        call.enqueue(new Callback<VersionInfoEntity>() {
            @Override
            public void onResponse(Call<VersionInfoEntity> call, Response<VersionInfoEntity> response) {
                VersionInfoEntity responseObj = response.body();
                if (responseObj == null || responseObj.getData() == null ||
                        StringUtils.isEmpty(responseObj.getData().getVersion())) {
                    SharedPreferencesUtil.putBoolean(IS_APP_NEED_UPDATE, false);
                    return;
                }
                String oldVersion = currentVersionName;
                String newVersion = responseObj.getData().getVersion();

                String[] oldVersionArr = oldVersion.split("\\.");
                String[] newVersionArr = newVersion.split("\\.");

                boolean isCurrentVersionNeedUpdate = false;
                try {
                    // Same comparison as in doRequestByRetrofit. For example, current 2.0 against
                    // server 1.9.9 stops at the first segment (2 > 1) and stores false.
                    for (int i = 0; i < Math.max(oldVersionArr.length, newVersionArr.length); i++) {
                        int oldV = i < oldVersionArr.length ? Integer.valueOf(oldVersionArr[i]) : 0;
                        int newV = i < newVersionArr.length ? Integer.valueOf(newVersionArr[i]) : 0;
                        if (oldV < newV) {
                            isCurrentVersionNeedUpdate = true;
                            break;
                        } else if (oldV > newV) {
                            break;
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                // Written on every parsed response, so a later check that finds nothing newer
                // clears an earlier true.
                SharedPreferencesUtil.putBoolean(IS_APP_NEED_UPDATE, isCurrentVersionNeedUpdate);

            }

            @Override
            public void onFailure(Call<VersionInfoEntity> call, Throwable t) {
                // The previously stored flag stays as it was.
                Log.e(TAG, "Throwable : " + t);
            }
        });
    }
}
