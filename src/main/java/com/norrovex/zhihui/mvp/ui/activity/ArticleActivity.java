/*
 * Shows pages of the app's own server in an X5 WebView, speeds loading with a Sonic session, and
 * exposes native features to page script through JsToAndroidInterface and a "sonic" bridge.
 * initView resolves mUrl (from the intent extra, from a push payload parsed by initUrl, or as the
 * index URL for a stored user) and creates the Sonic session. initData resolves it again,
 * configures the WebView and its clients and loads the page, sending other hosts to the browser.
 * For exams, the page supplies exam info and opens the camera; loadExamConfigSuc starts a
 * CountDownTimer that arms canGetPicture, the next preview frame is written as a JPEG and handed
 * to the presenter, and a failing check raises a popup that pauses the timer and blocks the back
 * key. Results from worker threads, such as the Alipay call, and bridge calls that need the UI
 * come back through mHandler and fHandler.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.CustomPopupWindow;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ActivityIntentUtils;
import com.norrovex.zhihui.app.utils.CameraUtils;
import com.norrovex.zhihui.app.utils.ImageUtils;
import com.norrovex.zhihui.app.utils.PPLog;
import com.norrovex.zhihui.app.utils.ProgressUtil;
import com.norrovex.zhihui.app.utils.SaveUtils;
import com.norrovex.zhihui.app.utils.ScreenShootUtils;
import com.norrovex.zhihui.app.utils.ShareMannger;
import com.norrovex.zhihui.app.utils.StrUtils;
import com.norrovex.zhihui.app.utils.UrlUtils;
import com.norrovex.zhihui.app.webview.SonicJavaScriptInterface;
import com.norrovex.zhihui.app.webview.SonicRuntimeImpl;
import com.norrovex.zhihui.app.webview.SonicSessionClientImpl;
import com.norrovex.zhihui.di.component.DaggerArticleComponent;
import com.norrovex.zhihui.di.module.ArticleModule;
import com.norrovex.zhihui.mvp.contract.ArticleContract;
import com.norrovex.zhihui.mvp.model.entity.ExamCheckEntity;
import com.norrovex.zhihui.mvp.model.entity.ExamConfigEntity;
import com.norrovex.zhihui.mvp.model.entity.FaceJsonEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.ArticlePresenter;
import com.norrovex.zhihui.mvp.ui.widget.BottomDialog;
import com.norrovex.zhihui.mvp.ui.widget.CameraView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.sonic.sdk.SonicConfig;
import com.tencent.sonic.sdk.SonicEngine;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionConfig;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import utils.ToastUtil;

/**
 * View side of ArticleContract. The presenter injected in setupActivityComponent is called for
 * exam config, checks and uploads, and it answers through the contract callbacks such as
 * loadExamConfigSuc and examCheckSuc.
 */
public class ArticleActivity extends BaseActivity<ArticlePresenter> implements ArticleContract.View {

    @BindView(R.id.rl_right_icon)
    RelativeLayout rlRightIcon;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.rl_left_icon)
    RelativeLayout rlLeftIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.status_bar)
    View mVStatusBar;
    @BindView(R.id.topbar)
    LinearLayout topbar;
    @BindView(R.id.refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.progressBar1)
    ProgressBar progressBar;
    @BindView(R.id.camera_view)
    CameraView mCameraView;

    /**
     * Per-URL Sonic session. It stays null when the engine returns none, and then the WebView
     * loads without Sonic because onPageFinished and shouldInterceptRequest both skip it. It is
     * destroyed and cleared in onDestroy.
     */
    SonicSession sonicSession;
    /**
     * Bound to sonicSession in initView and also handed to the "sonic" JavaScript bridge, so it
     * stays null when no session was created.
     */
    SonicSessionClientImpl sonicSessionClient = null;
    /**
     * Only used to give this activity to the Sonic runtime as its context when the engine is first
     * created.
     */
    WeakReference<Context> mWeakReference;
    /**
     * Loading dialog, created and shown in onCreate; onProgressChanged dismisses it when a load
     * reaches 100.
     */
    ProgressUtil progressUtil;
    /**
     * Thumbnail image sent with every share from the share dialog.
     */
    String imgURL = "https://cdn.example/share/logo.png";
    //开放h5 能上传文件
    private final static int FILE_CHOOSER_REQUEST_CODE = 110;
    /**
     * Pending callback for the legacy single-file chooser; onActivityResult answers it once and
     * clears it so the next chooser can open.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending callback for onShowFileChooser. It takes precedence over uploadMessage in
     * onActivityResult, is always answered (with null on cancel) and is then cleared.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Request codes matched in onActivityResult; each one selects what happens when the started
     * screen returns.
     */
    static final int ADD_VIDEO_REQUEST_CODE = 111;
    static final int CHECK_VIDEO_REQUEST_CODE = 112;
    static final int WECHAT_PAYMENT_REQUEST_CODE = 113;
    static final int CREATIVE_EDIT_OPUS = 114;
    /**
     * Static flag that mHandler resets for any message code it does not otherwise handle.
     */
    private static boolean isExit;
    /**
     * Static, so the value read from the latest intent is seen by every instance.
     */
    private static boolean isIndex;
    /**
     * Static; when set, leaving the last WebView page opens the main screen at tab 0 before
     * finishing.
     */
    private static boolean isSplash;
    /**
     * First row of the stored user table, or null when the table is empty; exam and login calls
     * read its token and id.
     */
    User mUser;
    private String mUrl;
    public static final String PARAM_URL = "PARAM_URL";
    /**
     * Message codes understood by mHandler: payment result, title bar toggle and image save.
     */
    public static final int SDK_PAY_FLAG = 1000001;
    public static final int SHOW_OR_HIDE_TITLE_BAR = 1000002;
    public static final int SAVE_IMAGE = 1000003;
    /**
     * Set by JsToAndroidInterface.showLoginOutDialog; while it is showing, further logout prompts
     * are ignored.
     */
    QMUIDialog hintDialog;
    private QMUITipDialog tipDialog;
    /**
     * Exam identity, set from page script by setExamInfo. examId is parsed as a long whenever a
     * check is sent, so it must be numeric by then.
     */
    String examId = "";
    String examName = "";
    String examType = "";
    /**
     * Created in loadExamConfigSuc. Each time it finishes it sets canGetPicture, and it is
     * restarted after every capture and after a violation popup closes.
     */
    private CountDownTimer timer;
    /**
     * Static gate shared with the timer: true lets exactly one preview frame through getPicture,
     * which sets it back to false.
     */
    private static Boolean canGetPicture = false;
    /**
     * The open exam camera, or null; onResume, onPause and examCheckSuc treat a non-null value as
     * an exam recording in progress.
     */
    private Camera mCamera;
    /**
     * Violation popups currently shown. It is null until the exam config has loaded or failed, and
     * while it is non-empty onBackPressed does nothing.
     */
    private List<CustomPopupWindow> popupWindowList;
    /**
     * Replaced from the exam config; the timer length is this value times 1000 ms.
     */
    private int faceInterval = 10;//人脸检测间隔(秒)
    /**
     * Set from the exam config. A value of 4 sends captures through delayExamCheck, 1 or 2 sends
     * them through multiSearch, and the default -2 or any other value sends nothing.
     */
    private int mIntervalType = -2;//检测类型
    private final ConcurrentHashMap<Integer, Integer> requestFeatureStatusMap = new ConcurrentHashMap<>();
    private final CompositeDisposable getFeatureDelayedDisposables = new CompositeDisposable();
    /**
     * Wall-clock millis of the last screen-off broadcast, 0 until the first one arrives.
     */
    private long lockTime = 0;
    /**
     * Supported preview sizes after CameraUtils.sortCameraSize. The entry at index 1 sets the
     * preview size, the YUV-to-JPEG size and the overlay aspect ratio, so all three stay in step.
     */
    private List<Camera.Size> previewSizes;
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private WakeLockBroadCastReceiver mWakeLockBroadCastReceiver;

    /**
     * Created with the activity on the main thread, so its messages run there; worker threads and
     * the JS bridge post to it instead of touching views.
     */
    @SuppressLint("HandlerLeak")
    final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SDK_PAY_FLAG) {
                // Holds the payV2 result map plus the orderNo that wakeAliPay adds. A non-empty
                // order number opens the payment result page in a new ArticleActivity, an empty
                // one opens the main screen at tab 3, and this page finishes either way.
                Map<String, String> result = (Map<String, String>) msg.obj;
                String orderNo = result.get("orderNo");
                if (!StrUtils.isEmpty(orderNo)) {
                    String url = ActivityIntentUtils.getPayResultUrl(orderNo);
                    ActivityIntentUtils.toArticleActivity(ArticleActivity.this, url, false);
                } else {

                    ActivityIntentUtils.toMainActivity(ArticleActivity.this, 3);
                }
                finish();
            } else if (msg.what == SHOW_OR_HIDE_TITLE_BAR && rlTitle != null) {
                // An arg1 of 1 shows the title bar; any other value hides it.
                rlTitle.setVisibility(msg.arg1 == 1 ? View.VISIBLE : View.GONE);
            } else if (msg.what == SAVE_IMAGE) {
                // Map posted by JsToAndroidInterface.downloadImage; only imgUrl is used here.
                Map<String,String> result = (Map<String, String>) msg.obj;
                String imgUrl = result.get("imgUrl");
                String imgName = result.get("imgName");
                String imgType = result.get("imgType");

                // Glide fetches and decodes the image asynchronously and delivers the bitmap to
                // onResourceReady, which saves it to the photo album.
                Glide.with(ArticleActivity.this)
                        .asBitmap()
                        .load(imgUrl)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                SaveUtils.saveBitmapToAlbum(ArticleActivity.this,resource);
                            }
                        });
            } else {
                ArticleActivity.isExit = false;
            }
        }
    };
    /**
     * Share callbacks only log the platform action code; no result reaches the page.
     */
    private final PlatformActionListener mPlatformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            PPLog.e("onComplete" + i);
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            PPLog.e("onError" + i);
        }

        @Override
        public void onCancel(Platform platform, int i) {
            PPLog.e("onCancel" + i);
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this view in ArticleModule and injects mPresenter.
        DaggerArticleComponent
                .builder()
                .appComponent(appComponent)
                .articleModule(new ArticleModule(this))
                .build()
                .inject(this);
    }

    /**
     * Resolves the URL and sets up Sonic, then returns the layout id, even when the activity is
     * finishing.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Keep-screen-on stops the display from sleeping while this window is visible.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);     //开启硬件加速
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mWeakReference = new WeakReference<Context>(this);
        Intent intent = getIntent();
        // Each loadAll call opens a new DAO session; the first stored user is taken only when at
        // least one row exists.
        if (GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll() != null) {
            if (GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().size() > 0) {
                mUser = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
            }
        }
        //有参数
        if (intent != null) {
            // The extra gives the default URL; initUrl then replaces it when the launch carries a
            // web-redirect push payload.
            mUrl = intent.getStringExtra(PARAM_URL);
            isIndex = intent.getBooleanExtra("isIndex", false);
            isSplash = intent.getBooleanExtra("isSplash", false);
            initUrl();
        } else if (mUser != null) {
            //没参数
            mUrl = ActivityIntentUtils.getIndexUrl(this);
        }
        //url 为空，退出界面
        if (TextUtils.isEmpty(mUrl)) {
            // Without a URL there is nothing to show; the layout id is still returned because the
            // method must supply one.
            finish();
            return R.layout.activity_article;
        }
        // init sonic engine if necessary
        if (!SonicEngine.isGetInstanceAllowed()) {
            SonicEngine.createInstance(new SonicRuntimeImpl(mWeakReference.get()), new SonicConfig.Builder().build());
        }

        // startup sonic session with local server support
        SonicSessionConfig.Builder sonicSessionConfigBuilder = new SonicSessionConfig.Builder();
        sonicSessionConfigBuilder.setSupportLocalServer(true);

        // Sessions are keyed by URL. When none is returned, no client is bound and later Sonic
        // calls are skipped.
        sonicSession = SonicEngine.getInstance().createSession(mUrl, sonicSessionConfigBuilder.build());
        if (null != sonicSession) {
            sonicSession.bindClient(sonicSessionClient = new SonicSessionClientImpl());
        }
        return R.layout.activity_article;
    }

    /**
     * Reads the intent a second time, as initView does, then wires up the WebView and loads the
     * page. Everything after the early returns assumes a non-empty server URL.
     */
    @SuppressLint("CheckResult")
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);//注册到事件主线
        if (swipeRefreshLayout != null) {
            // Pull-to-refresh starts disabled, and the scroll listener below keeps it off once the
            // page scrolls.
            swipeRefreshLayout.setEnabled(false);
        }
        Intent intent = getIntent();
        //有参数
        if (intent != null) {
            mUrl = intent.getStringExtra(PARAM_URL);
            isIndex = intent.getBooleanExtra("isIndex", false);
            initUrl();
        } else if (mUser != null) {
            //没参数
            mUrl = ActivityIntentUtils.getIndexUrl(this);
        }
        //url 为空，退出界面
        if (TextUtils.isEmpty(mUrl)) {
            finish();
            return;
        }
        // a page of another host opens in the browser, then the screen leaves as the back key does
        if (!UrlUtils.isServerUrl(mUrl)) {
            ActivityIntentUtils.toBrowser(this, mUrl);
            // Nothing has loaded yet, so onBackPressed finishes the activity, opening the main
            // screen first if it was launched from the splash.
            onBackPressed();
            return;
        }

        ivReturn.setOnClickListener(v -> onBackPressed());

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links to the app's server stay in this WebView, and any other host opens in the
                // browser. Returning true stops the WebView from also loading the URL itself.
                if (UrlUtils.isServerUrl(url)) {
                    view.loadUrl(url);
                } else {
                    ActivityIntentUtils.toBrowser(ArticleActivity.this, url); // other hosts get no bridge
                }
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Reports the finished load to the Sonic session client.
                if (null != sonicSession) {
                    sonicSession.getSessionClient().pageFinish(url);
                }

                // Injected after every load; the middle statement hides footer elements with the
                // page's own $ function, so it only takes effect on pages that define it.
                String js = "var script = document.createElement('script');";
                js += "$('footer').hide();";
                js += "document.body.appendChild(js);";
                webview.loadUrl("javascript:" + js);
                // Clears the refresh spinner when a load ends normally; onReceivedError below does
                // the same on an error.
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onReceivedError(WebView view, int i, String s, String s1) {
                super.onReceivedError(view, i, s, s1);
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                if (null != sonicSession && sonicSession.getSessionClient() != null) {
                    return (WebResourceResponse) sonicSession.getSessionClient().requestResource(url);
                }
                return null;
            }
        });
        // Handles fullscreen video, JS confirm dialogs, progress, titles and file uploads for the
        // page.
        webview.setWebChromeClient(new WebChromeClient() {
            private View viewVideo;
            private IX5WebChromeClient.CustomViewCallback callback;

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                super.onShowCustomView(view, customViewCallback);
                // Only one fullscreen view is allowed at a time; a second request is declined by
                // hiding it at once.
                if (this.viewVideo != null) {
                    customViewCallback.onCustomViewHidden();
                    return;
                }
                topbar.setVisibility(View.GONE);

                swipeRefreshLayout.setEnabled(false);
                this.viewVideo = view;
                this.callback = customViewCallback;
                FrameLayout frameLayoutParent;
                // The WebView's parent must be a FrameLayout. The video view takes the WebView's
                // place in it until onHideCustomView swaps them back.
                frameLayoutParent = (FrameLayout) webview.getParent();
                frameLayoutParent.removeView(webview);

                frameLayoutParent.addView(viewVideo);

                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//强制为横屏

                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                // A native dialog answers the page's confirm(). OK confirms, while the cancel
                // button or backing out of the dialog cancels, so each way of closing it answers
                // the waiting script.
                new AlertDialog.Builder(ArticleActivity.this)
                        .setTitle("提示")
                        .setMessage(message)
                        .setPositiveButton("确定", (dialog, which) -> {
                            result.confirm();
                        })
                        .setNegativeButton("取消", (dialog, which) -> {
                            result.cancel();
                        })
                        .setOnCancelListener(dialog -> {
                            result.cancel();
                        })
                        .show();
                return true;
            }

            //退出全屏
            @Override
            public void onHideCustomView() {
                if (viewVideo == null) {
                    return;
                }
                // The page's callback may throw; the failure is logged so the view swap below
                // still runs.
                try {
                    callback.onCustomViewHidden();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                topbar.setVisibility(View.VISIBLE);
                // Reverses onShowCustomView: the WebView replaces the video view in the same
                // parent, the top bar returns, portrait is forced and the fullscreen and no-limits
                // flags are cleared. Clearing viewVideo lets the next fullscreen request through.
                FrameLayout frameLayoutParent = (FrameLayout) viewVideo.getParent();
                frameLayoutParent.removeView(viewVideo);
                frameLayoutParent.addView(webview);
                viewVideo = null;

                //退出全屏样式 竖屏幕模式
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                //退出全屏时显示状态栏
                WindowManager.LayoutParams attrs = getWindow().getAttributes();
                attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().setAttributes(attrs);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                super.onHideCustomView();
            }



            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                if (progressBar != null) {
                    // At 100 the progress bar hides and the loading dialog from onCreate is
                    // dismissed; any lower value shows the bar at that percentage.
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);
                        progressUtil.dismiss();
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                if (tvTitle != null && title != null) {
                    tvTitle.setText(title);
                }
            }

            // Legacy single-Uri chooser entry points; the callback is stored and answered in
            // onActivityResult.
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadMessage = valueCallback;
                openImageChooserActivity();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadMessage = valueCallback;
                openImageChooserActivity();
            }

            // Returning true promises the callback will be answered, which onActivityResultAboveL
            // always does, with null on cancel.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                uploadMessageAboveL = filePathCallback;
                openImageChooserActivity();
                return true;
            }
        });

        //与js交互，在java中自己需要的对象暴露给Js调用
        webview.addJavascriptInterface(new JsToAndroidInterface(this), "JsToAndroidUtil");
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // Remote debugging of page contents is off, and the next line drops the bridge name some
        // older WebViews add by default.
        WebView.setWebContentsDebuggingEnabled(false);
        webview.removeJavascriptInterface("searchBoxJavaBridge_");
        webview.setDrawingCacheEnabled(true);
        webview.setVerticalScrollBarEnabled(false); //垂直不显示滚动条
        webview.setHorizontalScrollbarOverlay(false);
        // The same intent goes to SonicJavaScriptInterface below, so this load timestamp travels
        // with it.
        intent.putExtra("loadUrlTime", System.currentTimeMillis());
        // Second bridge, reachable from page script as "sonic".
        webview.addJavascriptInterface(new SonicJavaScriptInterface(sonicSessionClient, intent, getSupportFragmentManager()), "sonic");

        // init webview settings
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true); //页面支持访问文件

        //支持插件
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        //开启数据库
        webSettings.setDatabaseEnabled(true);

        // Enables DOM storage and app cache, saves no passwords or form data, and uses a wide
        // viewport with overview mode.
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true); // 让网页自适应屏幕
        // https 页面不加载 http 内容
        webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        // Transparent background; clearCache(false) drops only the in-memory cache and keeps files
        // on disk.
        webview.setBackgroundColor(0);
        webview.clearCache(false);
        Log.d("mytag", "跳转链接：" + mUrl);
        webview.loadUrl(mUrl);
        // Once the page scrolls away from the top, pull-to-refresh stays disabled.
        webview.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY != 0) {
                swipeRefreshLayout.setEnabled(false);
            }
        });
        tvReturn.setVisibility(View.GONE);
        // The title extra toggles the share icon: the first title hides it, the second shows it,
        // and any other title keeps the layout's default.
        String check = intent.getStringExtra("title");
        if (check != null) {
            if (check.equals("我的收藏")) {
                rlRightIcon.setVisibility(View.GONE);
            }
        }
        String check1 = intent.getStringExtra("title");
        if (check1 != null) {
            if (check1.equals("超级讲师主页")) {
                rlRightIcon.setVisibility(View.VISIBLE);
            }
        }
        // Pull-to-refresh reloads the current page.
        swipeRefreshLayout.setOnRefreshListener(() -> webview.reload());

        // Share sheet. Each of the three platforms shares the current mUrl with imgURL as the
        // thumbnail and reports through mPlatformActionListener.
        rlRightIcon.setOnClickListener(v -> {
            BottomDialog dialog = new BottomDialog();
            dialog.setOnclickListener(view -> {
                switch (view.getId()) {
                    case R.id.linear_wechat:
                        ShareMannger.getInstance().shareHttpUrl(Wechat.NAME, "乐知分享", "乐知分享", imgURL, mUrl).setPlatformActionListener(mPlatformActionListener);
                        break;
                    case R.id.linear_wechat_firents:
                        ShareMannger.getInstance().shareHttpUrl(WechatMoments.NAME, "乐知分享", "乐知分享", imgURL, mUrl).setPlatformActionListener(mPlatformActionListener);
                        break;
                    case R.id.linear_qq:
                        ShareMannger.getInstance().shareHttpUrl(QQ.NAME, "乐知分享", "乐知分享", imgURL, mUrl).setPlatformActionListener(mPlatformActionListener);
                        break;
                    default:
                        break;
                }
            });
            dialog.show(getSupportFragmentManager(), "");

        });

        // Loading dialog used by showLoading and hideLoading.
        tipDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("请稍等...").create();
        // Sizes the spacer view to the system status bar height, so the top bar starts below it.
        ViewGroup.LayoutParams params = mVStatusBar.getLayoutParams();
        params.height = QMUIStatusBarHelper.getStatusbarHeight(this);
        mVStatusBar.setLayoutParams(params);
        mVStatusBar.setBackgroundColor(getResources().getColor(R.color.color_112142));

    }

    /**
     * Package-private so that JsToAndroidInterface can reach the injected presenter.
     */
    ArticlePresenter getArticlePresenter() {
        return mPresenter;
    }

    /**
     * 拉起支付宝支付
     *
     * @param payInfo 支付信息字符串
     * @param orderNo 订单号
     */
    final void  wakeAliPay(String payInfo, final String orderNo) {
        // payV2 blocks until the payment flow ends, so it runs on a new thread; the result map is
        // posted to mHandler, which acts on it on the main thread.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(ArticleActivity.this);
            Map<String, String> result = alipay.payV2(payInfo, true);
            // Added so that mHandler can build the payment result URL from the order number.
            result.put("orderNo", orderNo);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void showLoading() {
        tipDialog.show();
    }

    @Override
    public void hideLoading() {
        tipDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Asks for camera and storage access, and does nothing on denial. On grant, any open camera is
     * released first; then the camera from CameraUtils.getFrontCamera is opened for portrait
     * display, with JPEG output rotated 90 degrees.
     */
    @SuppressLint("CheckResult")
    public void openCamera() {
        new RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
            if (aBoolean) {
                if (mCamera != null) {
                    CameraUtils.releaseCamera(mCamera);
                }

                mCamera = Camera.open(CameraUtils.getFrontCamera());
                mCamera.setDisplayOrientation(90);
                Camera.Parameters mParameters = mCamera.getParameters();
                mParameters.setPictureFormat(ImageFormat.JPEG);
                mParameters.setRotation(90);

                // The sizes are sorted by CameraUtils, and the one at index 1 is used everywhere,
                // so at least two supported sizes are required.
                previewSizes = CameraUtils.sortCameraSize(mParameters.getSupportedPreviewSizes());

                mParameters.setPreviewSize(previewSizes.get(1).width, previewSizes.get(1).height);

                mCamera.setParameters(mParameters);
                // Frames are requested only once the CameraView surface has changed, so none
                // arrive before the preview exists.
                mCameraView.setOnSurfaceChangedListener(() -> mCamera.setPreviewCallback(previewCallback));
                mCameraView.setCamera(mCamera);
                // f2 sizes the overlay before f0 makes it visible; both run later on fHandler, in
                // that order.
                sendMsg("f2");
                sendMsg("f0");
            }
        });
    }

    /**
     * Converts every preview frame to JPEG bytes at the index-1 preview size; getPicture then
     * drops all but one frame per timer cycle.
     */
    Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            if (data.length > 0) {
                try {
                    getPicture(ImageUtils.yuvToJpgBytes(data, previewSizes.get(1).width, previewSizes.get(1).height));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Hides the overlay through fHandler and releases the camera. Setting mCamera to null marks
     * recording as stopped for onResume, onPause and examCheckSuc.
     */
    public void closeCamera() {
        sendMsg("f1");
        if (mCamera != null) {
            CameraUtils.releaseCamera(mCamera);
            mCamera = null;
        }
    }

    /**
     * Needs camera, read storage and write storage permissions granted; otherwise the presenter is
     * told those permissions are missing and nothing is captured.
     */
    private void getPicture(byte[] data) {
        RxPermissions rxPermissions = new RxPermissions(this);
        if (rxPermissions.isGranted(Manifest.permission.CAMERA) && rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Checks and clears the gate under a lock, so only one frame per timer cycle gets
            // past.
            synchronized (canGetPicture) {
                if (canGetPicture) {
                    canGetPicture = false;
                } else {
                    return;
                }
            }
            Bitmap sourceBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            Matrix matrix = new Matrix();
            // Rotating by 270 degrees swaps width and height, so a 640x480 frame becomes a 480x640
            // bitmap.
            matrix.setRotate(270, (float) sourceBitmap.getWidth() / 2, (float) sourceBitmap.getHeight() / 2);
            Bitmap tempBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), matrix, true);
            FileOutputStream fos = null;
            // The file goes to the external storage root as examId_millis.jpeg; for example, exam
            // 42 gives 42_<current millis>.jpeg.
            String destPath = Environment.getExternalStorageDirectory().getPath() + File.separator + examId + "_" + new Date().getTime() + ".jpeg";
            final File file = new File(destPath);
            boolean written = false; // 图片写入成功才提交检测
            try {
                fos = new FileOutputStream(file);
                // Compresses at quality 50. compress returns false on failure, which leaves
                // written false.
                written = tempBitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
            } catch (Exception error) {
                error.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Both bitmaps are recycled before submission; only the file goes to the
                // presenter.
                sourceBitmap.recycle();
                tempBitmap.recycle();

                // Sent only when the JPEG was written. Type 4 goes through delayExamCheck with the
                // exam details, and types 1 and 2 go through multiSearch with the user id; other
                // types keep the file without sending it.
                if (written && mIntervalType == 4) {
                    mPresenter.delayExamCheck(mUser.getVueToken(), mUser.getId(), Long.parseLong(examId), examName, examType, file, "");
                } else if (written && (mIntervalType == 2 || mIntervalType == 1)) {
                    mPresenter.multiSearch(file, String.valueOf(mUser.getId()));
                }
            }

            // Restarting the timer re-arms capture after faceInterval more seconds, for example 10
            // s at the default.
            timer.start();
        } else {
            // Reached instead of capturing when any of the three permissions is missing.
            mPresenter.addNoAccessExamCheck(mUser.getVueToken(), mUser.getId(), Long.parseLong(examId), examName, examType, "未授予相机和存储权限");
        }


    }


    /**
     * Posts a status string to fHandler, so overlay changes run on the main thread whichever
     * thread calls.
     */
    void sendMsg(String status) {
        Message msg = new Message();
        msg.obj = status;
        fHandler.sendMessage(msg);
    }

    @SuppressLint("HandlerLeak")
    final Handler fHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.obj.toString()) {
                case "f0":
                    mCameraView.setVisibility(View.VISIBLE);
                    break;
                case "f1":
                    mCameraView.setVisibility(View.GONE);
                    break;
                case "f2":
                    // The preview is rotated 90 degrees, so the camera's height becomes the view's
                    // width. For example, a 640x480 preview on a density-3 screen gives a width of
                    // 60dp = 180px and a height of 180*640/480 = 240px.
                    ViewGroup.LayoutParams params = mCameraView.getLayoutParams();
                    //计算预览窗口的大小
                    int previewWidth = previewSizes.get(1).height;
                    int previewHeight = previewSizes.get(1).width;
                    params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60f, getResources().getDisplayMetrics());
                    params.height = params.width * previewHeight / previewWidth;
                    mCameraView.setLayoutParams(params);
                    break;
            }
        }
    };

    @Override
    protected void onResume() {
        // Reopens a camera that was open before the pause. closeCamera hides and releases it, and
        // openCamera rechecks permissions and shows it again.
        if (mCamera != null) {
            closeCamera();
            openCamera();
        }
        super.onResume();
    }


    @Override
    protected void onPause() {
        // 摄像头开启时离开页面，提交一次占位图片的检测记录
        if (mCamera != null) {
            // Written once from the ic_avatar resource; length() is 0 both for a missing file and
            // for an empty one.
            File placeholder = new File(getCacheDir(), "ic_avatar.jpeg"); // 占位图片 ic_avatar，写入缓存目录一次
            if (placeholder.length() == 0) {
                try (FileOutputStream fos = new FileOutputStream(placeholder)) {
                    BitmapFactory.decodeResource(getResources(), R.mipmap.ic_avatar).compress(Bitmap.CompressFormat.JPEG, 50, fos);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The placeholder is sent through the same path a captured frame would take for the
            // current interval type.
            if (mIntervalType == 4) {
                mPresenter.delayExamCheck(mUser.getVueToken(), mUser.getId(), Long.parseLong(examId), examName, examType, placeholder, "");
            } else if (mIntervalType == 2 || mIntervalType == 1) {
                mPresenter.multiSearch(placeholder, String.valueOf(mUser.getId()));
            }
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {

        // Teardown order is the Sonic client, the share listener, the Sonic session, the WebView,
        // the receiver and the camera, then EventBus before super.
        if (sonicSessionClient != null) {
            sonicSessionClient.destroy();
        }
        ShareMannger.getInstance().setPlatformActionListener(null);
        if (sonicSession != null) {
            sonicSession.destroy();
            sonicSession = null;
        }
        if (webview != null) {
            // The WebView is detached from its parent and has its client removed before destroy.
            if (webview.getParent() != null) {
                ((ViewGroup) webview.getParent()).removeView(webview);
            }
            webview.getSettings().setJavaScriptEnabled(false);
            webview.clearHistory();
            webview.clearView();
            webview.stopLoading();
            webview.removeAllViewsInLayout();
            webview.removeAllViews();
            webview.setWebViewClient(null);
            webview.destroy();
            webview = null;
        }
        if (progressBar != null) {
            progressBar = null;
        }
        if (progressUtil != null) {
            progressUtil.dismiss();
        }
        // Matches registerWakeLockReceiver in onCreate.
        if (mWakeLockBroadCastReceiver != null) {
            unregisterReceiver(mWakeLockBroadCastReceiver);
        }
        if (mCamera != null) { // the exam camera, still open as the page closes
            CameraUtils.releaseCamera(mCamera);
            mCamera = null;
        }


        EventBus.getDefault().unregister(this);//取消注册
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 选择图片
     */
    private void openImageChooserActivity() {
        // Opens a system chooser for openable images; the pick returns under
        // FILE_CHOOSER_REQUEST_CODE.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "图片选择器"), FILE_CHOOSER_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case FILE_CHOOSER_REQUEST_CODE:
                // With no callback pending, there is nothing to answer.
                if (null == uploadMessage && null == uploadMessageAboveL)
                    return;
                // null when the user cancelled or no data came back; the legacy callback receives
                // that null too.
                Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
                if (uploadMessageAboveL != null) {
                    onActivityResultAboveL(requestCode, resultCode, intent);
                } else if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                }
                break;
            case ADD_VIDEO_REQUEST_CODE:
                // A finished new recording closes this page.
                if (resultCode == RESULT_OK) {
                    finish();
                }
                break;
            case CHECK_VIDEO_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    // Tells the page the exam recording succeeded by calling its
                    // examRecordCallback function.
                    webview.loadUrl("javascript:examRecordCallback('YES')");
                }
                break;
            case WECHAT_PAYMENT_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    // Loads the order result page in this WebView, using the order number the
                    // payment screen returned.
                    String orderNo = intent.getStringExtra("orderNo");
                    webview.loadUrl(ActivityIntentUtils.getOrderResultUrl(orderNo));

                }
                break;
            case CREATIVE_EDIT_OPUS:
                // An edited or newly created work reloads the page so that the change shows.
                if (resultCode == RESULT_OK) {
                    webview.reload();
                }
                break;
            // An empty selection does nothing. Otherwise the first video opens the create screen,
            // and its success reloads this page through CREATIVE_EDIT_OPUS.
            case 188: {
                // 视频选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(intent);
                if (selectList.size() == 0) {
                    return;
                }
                ActivityIntentUtils.toCreativeAddActivityForResult(this, selectList.get(0), CREATIVE_EDIT_OPUS);
            }
            break;
            // Same flow as above, for a technical course video.
            case 189: {
                // 技术课视频选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(intent);
                if (selectList.size() == 0) {
                    return;
                }
                ActivityIntentUtils.toTechnicalAddActivityForResult(this, selectList.get(0), CREATIVE_EDIT_OPUS);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Multi-select results come from ClipData, and a data string, when present, replaces them with
     * its single Uri. For example, three clip items and no data string give three Uris, while clip
     * items plus a data string give one. Cancel or no intent sends null, and the callback is
     * always answered and then cleared.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || uploadMessageAboveL == null)
            return;
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    @Override
    public boolean dispatchKeyEvent(@NonNull KeyEvent event) {
        // Both down and up back events are consumed; only the up event calls onBackPressed, so one
        // press acts once.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                onBackPressed();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        // An open violation popup blocks back entirely during an exam.
        if (popupWindowList != null) {
            if (popupWindowList.size() > 0) {
                return;
            }
        }
        // Back walks the WebView history first. On the first page the activity finishes, opening
        // the main screen first when it was launched from the splash.
        if (webview != null && webview.canGoBack()) {
            webview.goBack();
        } else {
            if (isSplash) {
                ActivityIntentUtils.toMainActivity(this, 0);
            }
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The loading dialog appears before the page starts loading and is dismissed in
        // onProgressChanged.
        progressUtil = new ProgressUtil(this);
        progressUtil.show();
        ScreenShootUtils.isAllowScreenShoot(this);
        // Screen-on and screen-off broadcasts are received for the whole life of the activity.
        registerWakeLockReceiver();
    }

    /**
     * Forwards a face result to examCheck. A status of "success" sends "0" and anything else sends
     * "1", along with the score and error code as strings and the exam and user fields.
     */
    @Override
    public void upLoadSuccess(FaceJsonEntity faceJsonEntity) {
        mPresenter.examCheck(mUser.getVueToken(), 0, String.valueOf(faceJsonEntity.getScore()), "success".equals(faceJsonEntity.getStatus()) ? "0" : "1", faceJsonEntity.getErr_img_path(), faceJsonEntity.getMsg(), examId, examName, mUser.getId() + "", examType, String.valueOf(faceJsonEntity.getError_code()));
    }

    @Override
    public void loadExamConfigSuc(ExamConfigEntity examConfigEntity) {
        // The config fixes the interval and type. With faceInterval 10 the timer runs 10000 ms,
        // ticks each second with no action, and its finish arms one capture.
        faceInterval = examConfigEntity.getFaceInterval();
        mIntervalType = examConfigEntity.getIntervalType();
        timer = new CountDownTimer(faceInterval * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                canGetPicture = true;
            }
        };
        timer.start();
        // Creating the list here, and in loadExamConfigFail, lets onBackPressed start checking for
        // open popups.
        popupWindowList = new ArrayList<>();
    }

    @Override
    public void onDelayExamCheckSuc() {

    }

    @Override
    public void loadExamConfigFail() {
        popupWindowList = new ArrayList<>();
    }

    /**
     * Shows a violation popup only while the camera is open and the check result is non-zero; null
     * or zero results are ignored.
     */
    @Override
    public void examCheckSuc(ExamCheckEntity examCheckEntity) {
        if (mCamera == null) { // 摄像头已关闭
            return;
        }

        if (examCheckEntity == null) {
            return;
        } else if (examCheckEntity.getCheckResult() == 0) {
            return;
        }

        final View contentView = CustomPopupWindow.inflateView(this, R.layout.popup_cover);
        contentView.setFocusable(true);
        // The popup swallows the back key, so only its confirm button closes it.
        contentView.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            }
            return false;
        });

        final CustomPopupWindow popupWindow = CustomPopupWindow.builder().contentView(contentView).isWrap(false).isOutsideTouch(false).customListener(contentView1 -> {
        }).build();
        // Any dismissal restarts the capture timer and drops the popup from the list.
        popupWindow.setOnDismissListener(() -> {
            timer.start();
            popupWindowList.remove(popupWindow);
        });

        popupWindow.setFocusable(false);
        // Shows the error count in red between two dark-grey text fragments, rendered with
        // Html.fromHtml.
        String title = "<font color='#222222'>违规第 </font>" +
                "<font color='#cc3333'>" + examCheckEntity.getErrorCount() + "</font>" +
                "<font color='#222222'> 次</font>";
        ((TextView) contentView.findViewById(R.id.disobey_rules_count)).setText(Html.fromHtml(title));
        ((TextView) contentView.findViewById(R.id.disobey_rule)).setText(examCheckEntity.getMsg());

        contentView.findViewById(R.id.btn_confirm_rules).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                popupWindowList.remove(popupWindow);
                timer.start();
            }
        });
        popupWindow.show();
        // Captures stop while the popup is up, and the list entry makes onBackPressed return
        // early.
        timer.cancel(); //先取消Timer
        popupWindowList.add(popupWindow);
    }

    @Override
    public void onDelayExamCheckFail(String message) {
        ToastUtil.makeLongToast(ArticleActivity.this, message);
    }

    @Override
    public void onAddNoAccessExamCheck(String message) {
        ToastUtil.makeLongToast(ArticleActivity.this, message);
    }

    /**
     * Reloads the page when the screen turns on more than 3000 ms after it last turned off. For
     * example, off at T and on at T+2000 keeps the page, while on at T+5000 reloads it; before any
     * screen-off lockTime is 0, so a screen-on always reloads.
     */
    private class WakeLockBroadCastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction() != null) {
                if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
                    if (new Date().getTime() - lockTime > 3000) {
                        webview.reload();
                    }
                }
                if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                    lockTime = new Date().getTime();
                }

            }
        }
    }

    private void registerWakeLockReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        mWakeLockBroadCastReceiver = new WakeLockBroadCastReceiver();
        registerReceiver(mWakeLockBroadCastReceiver, filter);
    }

    /**
     * 解析极光推送的  url 地址
     */
    private void initUrl() {
        // The launch data URI string, replaced by the JMessageExtra extra when present, is parsed
        // as JSON. Only an n_extras with redirectType "web" changes mUrl.
        Intent intent = this.getIntent();
        String data = "";
        String msgId = "";
        byte rom = 0;

        if (intent.getData() != null) {
            data = intent.getData().toString();
        }
        if (intent.getExtras() != null && intent.getExtras().getString("JMessageExtra") != null) {
            data = intent.getExtras().getString("JMessageExtra");
        }

        if (data != null && data.length() > 0) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                JSONObject n_extras = jsonObject.optJSONObject("n_extras");
                if (n_extras == null) n_extras = new JSONObject(); // launch data without extras: nothing to redirect
                msgId = n_extras.optString("msg_id");

                rom = (byte) n_extras.optInt("rom_type");


                if (n_extras.optString("redirectType").equals("web")) {

                    String url = n_extras.optString("url");
                    if (url != null) {

                        // Adds a timestamp query, applies getParamsUrl, then appends extraUrl. For
                        // example, url U with extraUrl x=1 gives
                        // getParamsUrl(U?timestamp=<millis>) followed by &x=1.
                        mUrl = url + "?" + "timestamp=" + new Date().getTime() + "";
                        mUrl = ActivityIntentUtils.getParamsUrl(mUrl);

                        if (n_extras.optString("extraUrl") != null && n_extras.optString("extraUrl").length() > 0) {
                            mUrl = mUrl + "&" + n_extras.optString("extraUrl");

                        }
                    }
                }


            } catch (JSONException e) {
                // Launch data that is not a JSON object finishes the activity.
                e.printStackTrace();
                finish();
            }
        }

        // Runs on every call, with an empty message id and 0 when no payload was found.
        JPushInterface.reportNotificationOpened(this, msgId, rom);
    }
}
