/*
 * Hosts WeChat callbacks for shared app messages and can start an Alipay payment carried in one. A
 * shown message whose extInfo JSON has type "alipay" supplies the order string and order number to
 * wakeAliPay, which runs the blocking Alipay call on a new thread. The result comes back to the
 * main thread through mHandler, which opens the pay-result page or the main screen and then closes
 * this activity.
 */
package com.norrovex.zhihui.wxapi;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.alipay.sdk.app.PayTask;
import com.norrovex.zhihui.app.utils.ActivityIntentUtils;
import com.norrovex.zhihui.app.utils.StrUtils;
import com.norrovex.zhihui.mvp.ui.activity.ArticleActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends WechatHandlerActivity implements IWXAPIEventHandler {

    /**
     * Created with no Looper argument, so it is bound to the thread that builds the activity and
     * its callbacks run there, which lets the payment thread hand UI work back safely.
     */
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The message's what code is not checked; every message is treated as the result map
            // built in wakeAliPay.
            @SuppressWarnings("unchecked")
            Map<String, String> map = (Map<String, String>) msg.obj;
            String orderNo = map.get("orderNo");
            // The map always holds orderNo, because wakeAliPay adds it, so the main-screen branch
            // runs only when that number is empty by StrUtils.isEmpty.
            if(!StrUtils.isEmpty(orderNo)){
                ActivityIntentUtils.toArticleActivity(WXEntryActivity.this, ActivityIntentUtils.getPayResultUrl(orderNo),false);
            } else {
                ActivityIntentUtils.toMainActivity(WXEntryActivity.this,3);
            }
            // Finishes in both branches, so this activity never stays behind the screen it opened.
            finish();
        }
    };

    @Override
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
        // Any non-null message just brings up the app's launcher entry; its content is not read.
        if (msg != null) {
            startActivity(getPackageManager().getLaunchIntentForPackage(getPackageName()));
        }
    }

    @Override
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
        if (msg != null && msg.mediaObject != null
                && (msg.mediaObject instanceof WXAppExtendObject)) {
            WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;

            try {
                // getString throws JSONException when a key is missing, so extInfo must carry type
                // and orderNo, and payBody for alipay, or the catch below ends the call with
                // nothing started.
                JSONObject jsonObject = new JSONObject(obj.extInfo);
                String type = jsonObject.getString("type");
                String orderNo = jsonObject.getString("orderNo");
                // Types other than "alipay" are parsed but have no effect.
                if ("alipay".equals(type)) {
                    final String orderInfo = jsonObject.getString("payBody");
                    wakeAliPay(orderInfo,orderNo);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onReq(BaseReq req) {
        Log.e("ddd",req.openId);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.e("ddd",baseResp.openId);
    }

    /**
     * payV2 blocks until the payment flow ends, so it runs here on a new thread rather than on the
     * main thread.
     */
    private void wakeAliPay(final String orderInfo, final String orderNo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(WXEntryActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                // The order number is added to the SDK's result map so that the handler can build
                // the pay-result link without any other state.
                result.put("orderNo",orderNo);
                Message msg = new Message();
                msg.what = ArticleActivity.SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
