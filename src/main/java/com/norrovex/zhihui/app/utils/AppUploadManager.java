/*
 * Checks a server for a new app version and, through the version-check library, shows a custom
 * dialog offering the download. getInstance builds one shared manager and keeps the application
 * context of its first caller; uploadApp sends the POST request, turns a successful reply into
 * dialog data, configures the download behaviour and starts the check with that stored context.
 */
package com.norrovex.zhihui.app.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.allenliu.versionchecklib.core.http.HttpHeaders;
import com.allenliu.versionchecklib.core.http.HttpParams;
import com.allenliu.versionchecklib.core.http.HttpRequestMethod;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.api.Api;
import com.norrovex.zhihui.mvp.model.entity.AppLoadEntity;
import com.norrovex.zhihui.mvp.ui.widget.BaseDialog;

public class AppUploadManager {

    private static AppUploadManager singleIntence;
    private static Context context;
    private DownloadBuilder builder;

    private AppUploadManager() {

    }

    /**
     * Double-checked locking: the outer test skips the lock once the instance exists, and the
     * inner test stops two racing threads from both constructing it. A context passed on later
     * calls is ignored.
     */
    public static AppUploadManager getInstance(Context context) {
        if (singleIntence == null) {
            synchronized (AppUploadManager.class) {
                if (singleIntence == null) {
                    singleIntence = new AppUploadManager();
                    AppUploadManager.context = context.getApplicationContext();
                }
            }
        }
        return singleIntence;
    }


    public void uploadApp(AppLoadEntity entity){
        HttpHeaders headers = new HttpHeaders();
        headers.put("Mk-App-Id","YOUR_APP_ID");
        headers.put("Mk-App-Sign","YOUR_APP_SIGN");
        HttpParams params = new HttpParams();
        params.put("product","Andriod");
        params.put("number","");
        // request returns the builder, which is configured below before executeMission starts the
        // check.
        builder = AllenVersionChecker
                .getInstance()
                .requestVersion()
                .setHttpHeaders(headers)
                .setRequestMethod(HttpRequestMethod.POST)
                .setRequestParams(params)
                .setRequestUrl(Api.APP_DOMAIN+"org/getVersion")
                .request(new RequestVersionListener() {
                    @Nullable
                    @Override
                    public UIData onRequestVersionSuccess(String result) {
                        // The reply body is only logged; the dialog data comes from the entity
                        // passed to uploadApp.
                        PPLog.e("亲自+"+result);
                        return crateUIData(entity);
                    }

                    @Override
                    public void onRequestVersionFailure(String message) {

                    }
                });
        // No in-app downloading dialog is shown, but a notification tracks progress and a dialog
        // appears if the download fails.
        builder.setSilentDownload(false)
                .setForceRedownload(false)
                .setShowDownloadingDialog(false)
                .setShowNotification(true)
                .setShowDownloadFailDialog(true)
                .setCustomVersionDialogListener(createCustomDialog())
                .executeMission(context);
    }

    private UIData crateUIData(AppLoadEntity entity) {
        UIData uiData = UIData.create();
        uiData.setTitle("最新版本");
        // The entity's content field supplies the download address, while the title and body text
        // are fixed.
        uiData.setDownloadUrl(entity.getContent());
        uiData.setContent("最新");
        return uiData;
    }


    /**
     * 该示例是自定义布局的dialog
     */
    private CustomVersionDialogListener createCustomDialog() {
        // The lambda's context parameter is supplied by the library and shadows the static field;
        // the message view shows the bundle's content, and tapping outside dismisses the dialog.
        return (context, versionBundle) -> {
            BaseDialog baseDialog = new BaseDialog(context, com.norrovex.zhihui.R.style.BaseDialog, R.layout.custom_appload_dialog_layout);
            TextView textView = baseDialog.findViewById(R.id.tv_msg);
            textView.setText(versionBundle.getContent());
            baseDialog.setCanceledOnTouchOutside(true);
            return baseDialog;
        };
    }

}
