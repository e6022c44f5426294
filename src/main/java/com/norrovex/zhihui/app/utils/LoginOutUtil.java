package com.norrovex.zhihui.app.utils;

import android.app.Activity;
import android.content.Intent;

import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.app.utils.interceptor.HeaderSetUtil;
import com.norrovex.zhihui.mvp.ui.activity.SignInWayActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

/** Signing out: forgets the stored user and its headers, and returns to the sign-in screen. */
public class LoginOutUtil {

    /** Asks (title, message) before signing out; with showCancel the user may also stay. */
    public static QMUIDialog loginOut(final Activity activity, String title, String message, boolean showCancel) {
        if (activity == null || activity.isFinishing()) return null;
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(activity).setTitle(title).setMessage(message);
        if (showCancel) builder.addAction("取消", (dialog, index) -> dialog.dismiss());
        builder.addAction("确定", (dialog, index) -> {
            dialog.dismiss();
            doExitLogin(activity);
        });
        QMUIDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /** Signs out at once, without asking. */
    public static void forceToLogout(Activity activity) {
        doExitLogin(activity);
    }

    public static void doExitLogin(Activity activity) {
        GreenDaoManager.getInstance().getNewSession().getUserDao().deleteAll();
        HeaderSetUtil.INSTANCE.clearHeaders();
        SharedPreferencesUtil.putBoolean(activity, "isLogout", true);
        Intent intent = new Intent(activity, SignInWayActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
