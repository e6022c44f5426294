package com.norrovex.zhihui.app.utils;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushMessage;

/** Logs the results of JPush tag, alias and mobile-number operations. */
public class TagAliasOperatorUtil {
    private static final String TAG = "TagAliasOperatorUtil";
    private static final TagAliasOperatorUtil INSTANCE = new TagAliasOperatorUtil();

    public static TagAliasOperatorUtil getInstance() {
        return INSTANCE;
    }

    public void onTagOperatorResult(Context context, JPushMessage m) {
        log("tags", m);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage m) {
        log("check tag " + m.getCheckTag() + " bound=" + m.getTagCheckStateResult(), m);
    }

    public void onAliasOperatorResult(Context context, JPushMessage m) {
        log("alias " + m.getAlias(), m);
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage m) {
        log("mobile " + m.getMobileNumber(), m);
    }

    private void log(String what, JPushMessage m) {
        if (m.getErrorCode() == 0) Log.i(TAG, what + " ok, sequence " + m.getSequence());
        else Log.w(TAG, what + " failed, code " + m.getErrorCode() + ", sequence " + m.getSequence());
    }
}
