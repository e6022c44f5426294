/*
 * Starts a WeChat Pay request and turns WeChat's answer into an activity result for the caller.
 * The caller puts the payment fields as a JSON string in the "data" extra; onStart builds a PayReq
 * from it and sends it, keeping the order number in mOrderNo. WeChat's reply goes through
 * handleIntent to onResp, which shows a toast, sets the result for success, failure or cancel, and
 * finishes. The order number is saved across recreation so that a success result can still carry
 * it.
 */
package com.norrovex.zhihui.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.norrovex.zhihui.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

import utils.ToastUtil;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI mWxApi;

    /**
     * Stays empty when the JSON has no orderNo, and then the success result carries an empty
     * string.
     */
    private String mOrderNo = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        // onStart removes the data extra once sent, so a recreated screen takes its order number from here.
        if (null != savedInstanceState)
            mOrderNo = savedInstanceState.getString("orderNo", "");

        mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // The launching intent is passed too, so a WeChat response that starts this activity fresh
        // still reaches onResp.
        mWxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("orderNo", mOrderNo);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls, including the one in onStart, see this intent and
        // not the first one.
        setIntent(intent);
        mWxApi.handleIntent(intent, this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Intent intent = getIntent();
        if (null!=intent) {
            String data = intent.getStringExtra("data");
            if (null != data) {
                // Removing the extra before parsing means that a later onStart, after the screen
                // is hidden and shown again, does not send the payment a second time.
                intent.removeExtra("data");
                try {
                    JSONObject json = new JSONObject(data);
                    String appId = "YOUR_WECHAT_APP_ID";
                    PayReq req = new PayReq();
                    req.appId = appId;
                    // Each field is copied only when its key is present; an absent key leaves that
                    // PayReq field at its default.
                    if(json.has("nonceStr"))
                        req.nonceStr = json.optString("nonceStr");
                    if(json.has("packageInfo"))
                        req.packageValue = json.optString("packageInfo");
                    if(json.has("partnerId"))
                        req.partnerId = json.optString("partnerId");
                    if(json.has("paySign"))
                        req.sign = json.optString("paySign");
                    if(json.has("signType"))
                        req.signType = json.optString("signType");
                    if(json.has("prePayId"))
                        req.prepayId = json.optString("prePayId");
                    if(json.has("timeStamp"))
                        req.timeStamp = json.optString("timeStamp");
                    if(json.has("orderNo"))
                        mOrderNo = json.optString("orderNo");
                    mWxApi.sendReq(req);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {

        // Responses of any other type set no result, but the activity still finishes below.
        if(resp.getType()== ConstantsAPI.COMMAND_PAY_BY_WX){
            switch (resp.errCode){
                case 0://支付成功
                    ToastUtil.makeLongToast(this,"支付成功");
                    Intent intent = new Intent();
                    intent.putExtra("orderNo",mOrderNo);
                    setResult(RESULT_OK,intent);
                    break;
                case -1://支付失败
                    ToastUtil.makeLongToast(this,"支付失败");
                    setResult(1);
                    break;
                case -2://取消支付
                    ToastUtil.makeLongToast(this,"您取消了支付");
                    setResult(0);
                    break;
                // An unlisted errCode sets no result, so the caller gets the default result with
                // no data.
                default:
                    break;
            }
        }
        // Runs for every response, so this screen closes after WeChat's first reply whatever the
        // outcome.
        this.finish();
    }
}
