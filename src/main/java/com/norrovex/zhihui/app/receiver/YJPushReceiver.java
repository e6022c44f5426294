/*
 * Logs JPush broadcasts by action. When the user opens a notification, it routes the app according
 * to the JSON in the notification's extra field and reports the message as read. onReceive
 * dispatches on the intent action string; only the notification-opened branch acts, and the other
 * branches just log. Routing opens either a tab of the main screen or an article page with a built
 * URL. The first stored User's token and id are then sent, with the message id, to the
 * read-notification API. printBundle turns the extras into log text.
 */
package com.norrovex.zhihui.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.app.base.BaseObserver;
import com.norrovex.zhihui.app.utils.ActivityIntentUtils;
import com.norrovex.zhihui.app.utils.PPLog;
import com.norrovex.zhihui.app.utils.RetrofitFactory;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.User;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class YJPushReceiver extends BroadcastReceiver {
    private static final String TAG = "YJPushReceiver";

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onReceive(Context context, Intent intent) {
        // Every branch runs inside one catch-all, so a missing bundle, malformed extra JSON or
        // failed database read is printed and swallowed instead of escaping onReceive.
        try {


            Bundle bundle = intent.getExtras();
            PPLog.d(TAG, "[YJPushReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

            // Actions are compared as literal JPush intent strings with the constant first, so a
            // null action matches no branch and ends in the unhandled log.
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                PPLog.d(TAG, "[YJPushReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                PPLog.d(TAG, "[YJPushReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                PPLog.d(TAG, "[YJPushReceiver] 接收到推送下来的通知");
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                PPLog.d(TAG, " title : " + bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"));
                PPLog.d(TAG, "message : " + bundle.getString("cn.jpush.android.ALERT"));
                PPLog.d(TAG, "extras : " + bundle.getString("cn.jpush.android.EXTRA"));
                PPLog.d(TAG, "[YJPushReceiver] 接收到推送下来的通知的ID: " + notifactionId);
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                PPLog.d(TAG, "[YJPushReceiver] 用户点击打开了通知");

                // With no extra JSON there is nothing to route by, and the method returns before
                // the read report too.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    return;
                }
                //打开自定义的Activity
                JSONObject extras = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                // Any redirectType other than native or web skips routing but still falls through
                // to the read report below.
                String reDirectType = extras.optString("redirectType");
                //打开app的跳转方式 native是app内跳转 web是外部跳转
                if (reDirectType.equals("native")) {
                    String appUrl = extras.optString("appUrl");
                    // appUrl maps to a main-screen index: main to 0, class to 2, version to 3; any
                    // other value opens nothing.
                    if (appUrl.equals("main")) {
                        ActivityIntentUtils.toMainActivity(context, 0);
                    } else if (appUrl.equals("version")) {
                        ActivityIntentUtils.toMainActivity(context, 3);
                    } else if (appUrl.equals("class")) {
                        ActivityIntentUtils.toMainActivity(context, 2);
                    }
                } else if (reDirectType.equals("web")) {
                    String url = extras.optString("url");
                    if (url != null) {
                        //域名加参数
                        url = url + "?" +
                                "timestamp" + "=" + new Date().getTime();
                        // Example: url X first becomes X?timestamp=<current milliseconds>,
                        // getParamsUrl then rewrites it, and an extraUrl of k=v is added to the
                        // end as &k=v.
                        url = ActivityIntentUtils.getParamsUrl(url);
                        //拼接链接加参数
                        if (extras.optString("extraUrl") != null && extras.optString("extraUrl").length() > 0) {
                            url = url + "&" + extras.optString("extraUrl");
                        }
                        ActivityIntentUtils.toArticleActivity(context, url, false);
                    }

                }
                //读取用户消息
                String msgId = bundle.getString("cn.jpush.android.MSG_ID");
                // The read report uses the first User row from the local GreenDao store; with no
                // stored user, nothing is sent.
                List<User> list = GreenDaoManager.getInstance().getSession().getUserDao().loadAll();
                if (list != null && list.size() > 0) {
                    User user = list.get(0);
                    // The call is subscribed on the io scheduler and both callbacks are empty, so
                    // the outcome of the read report is neither shown nor retried.
                    RetrofitFactory.getInstence().API().readNotification(user.getVueToken(), user.getId(), msgId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserver<String>() {
                                @Override
                                protected void onSuccess(BaseJson<String> baseJson) {

                                }

                                @Override
                                protected void onFailure(Throwable e, boolean isNetWorkError) {

                                }
                            });
                }

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                PPLog.d(TAG, "[YJPushReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // The connection flag defaults to false when the extra is absent.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                PPLog.d(TAG, "[YJPushReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                PPLog.d(TAG, "[YJPushReceiver] Unhandled intent - " + intent.getAction());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds one newline-prefixed "key:..., value:..." line per extras key. The notification
        // id is read as an int and the connection flag as a boolean. The extra JSON is expanded
        // field by field, and every other key goes through bundle.get.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            switch (key) {
                case "cn.jpush.android.NOTIFICATION_ID":
                    sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
                    break;
                case "cn.jpush.android.CONNECTION_CHANGE":
                    sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
                    break;
                case "cn.jpush.android.EXTRA":
                    // An empty extra is logged and skipped via continue, adding nothing to the
                    // output.
                    if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                        PPLog.d(TAG, "This message has no Extra data");
                        continue;
                    }
                    try {
                        JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                        Iterator<String> it = json.keys();
                        while (it.hasNext()) {
                            String myKey = it.next();
                            // Each JSON field becomes its own line; for example, an extra with
                            // field url set to u yields "key:cn.jpush.android.EXTRA, value: [url -
                            // u]".
                            sb.append("\nkey:" + key + ", value: [" + myKey + " - " + json.optString(myKey) + "]");
                        }
                    } catch (JSONException e) {
                        // A parse failure is logged, and the loop moves on to the remaining keys,
                        // keeping the text built so far.
                        PPLog.e(TAG, "Get message extra JSON error: " + e.getMessage());
                    }
                    break;
                default:
                    sb.append("\nkey:" + key + ", value:" + bundle.get(key));
                    break;
            }
        }
        return sb.toString();
    }



}
