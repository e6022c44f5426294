/*
 * Runs a login authorization page. It reads the mobile number, operator string and app credentials
 * from the launching intent. It then builds its views through an m_2 helper, and on a login press
 * sends the request to the helper matching the operator. Results update the views on the UI
 * thread. Login presses are capped at MAX_LOGIN_CNT per instance, and the last loading state is
 * recorded so a rotation can rebuild the views and replay it. The close button, back key, close()
 * and a finishing pause all lead to onAuthPageClose, whose inInited flag lets its cleanup run
 * once.
 */
package cn.jiguang.verifysdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jiguang.verifysdk.api.VerifyListener;
import cn.jiguang.verifysdk.api.VerifySDK;
import cn.jiguang.verifysdk.b.d;
import cn.jiguang.verifysdk.e.a;
import cn.jiguang.verifysdk.e.b;
import cn.jiguang.verifysdk.e.c;
import cn.jiguang.verifysdk.e.h;
import cn.jiguang.verifysdk.e.i;
import cn.jiguang.verifysdk.e.m_2;
import cn.jiguang.verifysdk.e.s;
import cn.jiguang.verifysdk.g.a.e;
import cn.jiguang.verifysdk.h.k;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class CtLoginActivity extends Activity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, a_2 {

    /**
     * Cap on login presses per instance. shouldPerforLoginClick rejects the fourth and later
     * presses. Once loginCnt reaches 3, the result handlers pass false to uiHelper.a.
     */
    public static final int MAX_LOGIN_CNT = 3;

    /**
     * Values kept in uiLoginState so restoreUiLoginState can repeat the matching uiHelper call on
     * rebuilt views; the initial 0 restores nothing.
     */
    public static final int UI_LOGIN_SHOWLOADING = 1;
    public static final int UI_LOGIN_ONRESULT = 2;
    public static final int UI_LOGIN_DISMISSLOADING = 3;

    private static final String TAG = "CtLoginActivity";

    /**
     * Last orientation seen, so views are rebuilt only when the orientation really changes and not
     * on other configuration changes.
     */
    private int orientation;

    private m_2 uiHelper;

    /**
     * Helper from b.a for the raw operator string. finishSelf sends it 6002, and a failed view
     * display sends it 6003.
     */
    private a authHelperInstance;

    private String operatorString = null;
    private String accessCode;
    private String appId;
    private String appSecret;

    private m_2.b operator;
    private boolean checkBoxState;
    private boolean autoFinish;

    /**
     * Survives rotations handled in onConfigurationChanged, since only the views are rebuilt; a
     * reached cap is then passed into the new m_2.
     */
    private AtomicInteger loginCnt = new AtomicInteger(0); //点击登录次数
    /**
     * True from onCreate until onAuthPageClose flips it with getAndSet, so the close cleanup runs
     * at most once even when finishSelf and a finishing onPause both reach it.
     */
    private AtomicBoolean inInited = new AtomicBoolean(false);

    /**
     * Refreshed on every view build; true when there is no UI config.
     */
    private boolean needCloseAnim = true;

    /**
     * Written and read only through synchronized methods, because result handlers and rotations
     * both touch it.
     */
    private int uiLoginState = 0;


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The user's current checkbox choice is passed back in so a rotation does not reset it.
        if (orientation != newConfig.orientation) {
            orientation = newConfig.orientation;
            initContentView(checkBoxState);//屏幕旋转后重新初始化所有view
            restoreUiLoginState();
        }
    }

    /**
     * Replays the call that last set uiLoginState: c() for SHOWLOADING and d() for DISMISSLOADING.
     * For ONRESULT it calls e() and then a() with the same cap test as the result handlers, so
     * loginCnt 3 gives false.
     */
    private synchronized void restoreUiLoginState() {
        if (UI_LOGIN_SHOWLOADING == uiLoginState) {
            uiHelper.c();
        } else if (UI_LOGIN_DISMISSLOADING == uiLoginState) {
            uiHelper.d();
        } else if (UI_LOGIN_ONRESULT == uiLoginState) {
            uiHelper.e();
            uiHelper.a(!(loginCnt.get() >= MAX_LOGIN_CNT));
        }
    }

    private synchronized void setUiLoginState(int state) {
        this.uiLoginState = state;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishSelf(needCloseAnim, null);//用户点击返回按钮时关闭授权页
    }

    @Override
    public void onClick(View v) {
        //点击事件响应
        int actionId = v.getId();
        if (actionId == 1001) { //点击关闭事件
            finishSelf(needCloseAnim, null);
        } else if (actionId == 1007) {//点击登录事件
            // An unticked checkbox calls uiHelper.a(context) instead, and the press is not counted
            // in loginCnt.
            if (!checkBoxState) {
                //实现登录前检测
                uiHelper.a(getApplicationContext());
            } else {
                // The counter rises before the check, so rejected presses past the cap still raise
                // loginCnt.
                if (shouldPerforLoginClick()) {
                    uiHelper.c();
                    // Recorded right after c(), so a rotation while waiting replays the same call.
                    setUiLoginState(UI_LOGIN_SHOWLOADING);
                    c.a(8, "login button clicked.");
                    try {
                        if (operator == m_2.b.OPERATOR_CU) {
                            i.a((Context) this).a(appId, appSecret, new VerifyListener() {
                                @Override
                                public void onResult(int code, String content, String operator, org.json.JSONObject data) {
                                    // View updates are posted with runOnUiThread, whichever thread
                                    // the listener answers on.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            uiHelper.e();
                                            uiHelper.a(loginCnt.get() < MAX_LOGIN_CNT);
                                            setUiLoginState(UI_LOGIN_ONRESULT);
                                            // autoFinish comes from the intent and defaults to
                                            // true; the finishing onPause then runs the close
                                            // cleanup.
                                            if (autoFinish) {
                                                finish();
                                            }
                                        }
                                    });
                                }
                            });
                        } else if (operator == m_2.b.OPERATOR_CT) {
                            h ctLoginHelper = h.a(getApplicationContext());
                            if (ctLoginHelper != null) {
                                ctLoginHelper.a(new VerifyListener() {
                                    @Override
                                    public void onResult(int code, String content, String operator, org.json.JSONObject data) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Same handling as the CU branch, with the two
                                                // uiHelper calls in the other order.
                                                uiHelper.a(loginCnt.get() < MAX_LOGIN_CNT);
                                                uiHelper.e();
                                                setUiLoginState(UI_LOGIN_ONRESULT);
                                                if (autoFinish) {
                                                    finish();
                                                }
                                            }
                                        });
                                    }
                                });
                            }
                        }
                    } catch (Throwable e) {
                        // A start failure records DISMISSLOADING, so a later rotation replays d()
                        // rather than c().
                        k.g(TAG, "click login button error:" + e);
                        uiHelper.d();
                        setUiLoginState(UI_LOGIN_DISMISSLOADING);
                    }
                }
            }
        }
    }

    /**
     * Reports 6002, finishes, then runs the cleanup directly. The later finishing onPause finds
     * inInited already false and skips it, so the callback is answered only once.
     */
    private void finishSelf(boolean needCloseAnim, RequestCallback<String> callback) {
        if (authHelperInstance != null) {
            authHelperInstance.a(6002);
        }
        finish();
        onAuthPageClose(needCloseAnim, callback);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        //多选按钮状态变化
        checkBoxState = isChecked;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orientation = getResources().getConfiguration().orientation;
        // The first checkbox state comes from the orientation's UI config; after that,
        // onCheckedChanged keeps the user's choice.
        checkBoxState = e.a().a(orientation).privacyState();

        inInited.set(true);
        initContentView(checkBoxState);
    }

    @SuppressWarnings("checkstyle:CyclomaticComplexity")
    private void initContentView(boolean checkState) {
        Intent intent = getIntent();

        String mobile = "";
        try {
            // The operator defaults to CU, so a missing or unrecognized extra takes the CU path;
            // accessCode is read only for CT.
            operator = m_2.b.OPERATOR_CU;

            if (null == intent) {
                k.f(TAG, "null == intent");
                finish();
            } else {
                mobile = intent.getStringExtra("mobile");
                operatorString = intent.getStringExtra("operator");
                appId = intent.getStringExtra("appId");
                appSecret = intent.getStringExtra("appSecret");
                autoFinish = intent.getBooleanExtra("autoFinish", true);
                if ("CU".equals(operatorString)) {
                    operator = m_2.b.OPERATOR_CU;
                } else if ("CT".equals(operatorString)) {
                    accessCode = intent.getStringExtra("accessCode");
                    operator = m_2.b.OPERATOR_CT;
                }
            }

            if (operator == m_2.b.OPERATOR_CU) {
                i cuAuthHelper = i.a((Context) this);
                if (null == cuAuthHelper) {
                    k.f(TAG, "null == cuAuthHelper");
                    finish();
                }
                if (!cuAuthHelper.f()) {
                    k.f(TAG, "cuAuthHelper hasVerifyCall == false");
                    finish();
                }
            } else if (operator == m_2.b.OPERATOR_CT) {
                h ctAuthHelper = h.a(getApplicationContext());
                if (null == ctAuthHelper) {
                    k.f(TAG, "null == ctAuthHelper");
                    finish();
                }
                if (!ctAuthHelper.f()) {
                    k.f(TAG, "ctAuthHelper hasVerifyCall == false");
                    finish();
                }
            }

            // Looked up by the raw string rather than the enum, so an unrecognized string can
            // yield a different helper than the CU path used for login.
            authHelperInstance =  b.a(this.getApplicationContext(), operatorString);

            // The fifth argument is true once the cap is reached; for example, after three presses
            // a rotation builds the views with it true.
            uiHelper = new m_2(operator, mobile, checkState, orientation, loginCnt.get() >= MAX_LOGIN_CNT, this, this);
            // Closing keeps its animation unless a UI config exists and turns it off.
            needCloseAnim = uiHelper.a() == null || uiHelper.a().isNeedCloseAnim();
            // A trigger message's callback, when present, receives this activity. If its finish
            // flag is set, the page closes the same way as the close button.
            uiHelper.a(new d() {
                @Override
                public void a(cn.jiguang.verifysdk.b.h triggerMsg) {
                    JVerifyUIClickCallback callback = triggerMsg.d;
                    boolean autoFinish = triggerMsg.a;
                    if (callback != null) {
                        callback.onClicked(CtLoginActivity.this, triggerMsg.c);
                    }
                    if (autoFinish) {
                        finishSelf(needCloseAnim, null);
                    }
                }
            });
            // On display failure the helper gets 6003 and the activity finishes, but the finish
            // happens only when an auth helper exists.
            if (!uiHelper.a(this)) {
                //login UI 界面展示失败
                if (null != authHelperInstance) {
                    authHelperInstance.a(6003);
                    finish();
                }
            } else {
                //触发授权页正常打开回调
                if (null != authHelperInstance) {
                    authHelperInstance.a(this);
                    authHelperInstance.c();
                }
            }

            // Suppressed with a zero transition only when a config exists and disables the start
            // animation.
            boolean needStartAnim = uiHelper.a() == null || uiHelper.a().isNeedStartAnim();
            if (!needStartAnim) {
                overridePendingTransition(0, 0);
            }
        } catch (Throwable e) {
            k.g(TAG, "init CtLoginActivity error:" + e);
            finish();
        }

    }

    @Override
    public void close(boolean needCloseAnim, RequestCallback<String> callback) {
        // Called through a_2. Its callback gets code 0 with "dismiss finished." once the cleanup
        // runs.
        finishSelf(needCloseAnim, callback);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Catches finishes that bypass finishSelf, such as finish() in the result handlers.
        if (isFinishing()) {
            onAuthPageClose(needCloseAnim, null);
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        uiHelper.c(this);
    }

    private boolean shouldPerforLoginClick() {
        // Increments before comparing: presses 1 to 3 return true, and press 4 sees 4 > 3 and
        // returns false.
        if (loginCnt.addAndGet(1) > MAX_LOGIN_CNT) {
            return false;
        } else {
            return true;
        }
    }

    private void onAuthPageClose(boolean needCloseAnim, RequestCallback<String> callback) {
        //当调用finish或者关闭页面的时候，需要做一些处理
        if (inInited.getAndSet(false)) {//如果页面是打开状态，则执行关闭处理；否则忽略
            if (!needCloseAnim) {
                //不需要关闭动画
                overridePendingTransition(0, 0);
            }

            uiHelper.b(this);
            uiHelper.b();

            //触发授权页正在关闭回调
            if (null != authHelperInstance) {
                authHelperInstance.d();
                authHelperInstance.b();
            }

            final JVerifyUIConfig uiConfig = uiHelper.a();
            // With no UI config, the release uses create time 0.
            final long timeCreate = uiConfig == null ? 0 : uiConfig.getCreateTime();
            VerifySDK.getInstance().releaseUIConfig(timeCreate);
            //重置为初始参数
            c.a(1, "login activity closed.");
            // Resets shared flags, including VerifySDK.isLoginRunning, before answering the
            // callback, which only close() supplies.
            c.a(true);
            s.a_4.set(false);
            VerifySDK.getInstance().isLoginRunning.set(false);
            if (callback != null) {
                callback.onResult(0, "dismiss finished.");
            }
        }
    }
}
