package com.norrovex.zhihui.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.CustomPopupWindow;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ActivityIntentUtils;
import com.norrovex.zhihui.app.utils.CameraUtils;
import com.norrovex.zhihui.app.utils.ImageUtils;
import com.norrovex.zhihui.app.utils.ProgressUtil;
import com.norrovex.zhihui.app.utils.ScreenShootUtils;
import com.norrovex.zhihui.app.utils.StrUtils;
import com.norrovex.zhihui.app.utils.UrlUtils;
import com.norrovex.zhihui.mvp.contract.ArticleContract;
import com.norrovex.zhihui.mvp.model.entity.ExamCheckEntity;
import com.norrovex.zhihui.mvp.model.entity.ExamConfigEntity;
import com.norrovex.zhihui.mvp.model.entity.FaceJsonEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.ArticlePresenter;
import com.norrovex.zhihui.mvp.ui.widget.CameraView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import utils.ToastUtil;

public class ArticleActivity2 extends BaseActivity<ArticlePresenter> implements ArticleContract.View {

    View mVStatusBar;

    ImageView ivReturn;
    TextView tvTitle;
    WebView webview;

    RelativeLayout rlRightIcon;

    SwipeRefreshLayout swipeRefreshLayout;

    ProgressBar progressBar;

    TextView tvReturn;

    LinearLayout topbar;
    RelativeLayout rlLeftIcon;
    RelativeLayout rlTitle;
    CameraView mCameraView;

    User mUser;
    QMUIDialog hintDialog;
    String imgURL = "https://cdn.example/15/7RxBEj26k9CFz9SN6xP.png";
    private String mUrl;
    private static boolean isIndex;
    private static boolean isSplash;
    public static final String PARAM_URL = "PARAM_URL";
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private static final int FILE_CHOOSER_REQUEST_CODE = 110;
    static final int ADD_VIDEO_REQUEST_CODE = 111;
    static final int CHECK_VIDEO_REQUEST_CODE = 112;
    static final int WECHAT_PAYMENT_REQUEST_CODE = 113;
    static final int CREATIVE_EDIT_OPUS = 114;
    private static boolean isExit;
    String examId = "", examName = "",examType = "";
    private int faceInterval = 10;
    private int mIntervalType = -2;
    private Camera mCamera;
    private static Boolean canGetPicture = false;
    private CountDownTimer timer;

    private final ConcurrentHashMap<Integer, Integer> requestFeatureStatusMap = new ConcurrentHashMap<>();
    private final CompositeDisposable getFeatureDelayedDisposables = new CompositeDisposable();
    private List<CustomPopupWindow> popupWindowList;
    public static final int SDK_PAY_FLAG = 1000001;
    public static final int SHOW_OR_HIDE_TITLE_BAR = 1000002;
    @SuppressLint("HandlerLeak")
    final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SDK_PAY_FLAG) {
                Map<String, String> result = (Map<String, String>) msg.obj;
                String orderNo = result.get("orderNo");
                if (!StrUtils.isEmpty(orderNo)) {
                    ActivityIntentUtils.toArticleActivity(ArticleActivity2.this, ActivityIntentUtils.getPayResultUrl(orderNo), false);
                } else {
                    ActivityIntentUtils.toMainActivity(ArticleActivity2.this, 3);
                }
                finish();
            } else if (msg.what == SHOW_OR_HIDE_TITLE_BAR && rlTitle != null) {
                rlTitle.setVisibility(msg.arg1 == 1 ? View.VISIBLE : View.GONE);
            } else {

                isExit = false;

            }
        }
    };
    private WakeLockBroadCastReceiver mWakeLockBroadCastReceiver;
    private WeakReference<Context> mWeakReference;//定义弱引用
    ProgressUtil progressUtil;
    private QMUITipDialog tipDialog;
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        mWeakReference = new WeakReference<Context>(this);
        Intent intent = getIntent();
        if (GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll() != null && GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().size() > 0) {
            mUser = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
        }
        if (intent != null) {
            mUrl = intent.getStringExtra(PARAM_URL);
            isIndex = intent.getBooleanExtra("isIndex",false);
            isSplash = intent.getBooleanExtra("isSplash",false);
            initUrl();
        } else if (mUser != null) {
            mUrl = ActivityIntentUtils.getIndexUrl(this);
        }


        if (TextUtils.isEmpty(mUrl))
            killMyself();
        return R.layout.activity_article2;
    }

    @Override
    @SuppressLint("CheckResult")
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void initData(@Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(false);
        }
        Intent intent = getIntent();
        if (intent != null) {
            mUrl = intent.getStringExtra(PARAM_URL);
            isIndex = intent.getBooleanExtra("isIndex",false);
            initUrl();
        } else if (mUser != null) {
            mUrl = ActivityIntentUtils.getIndexUrl(this);
        }

        if (TextUtils.isEmpty(mUrl)) {
            killMyself();
            return;
        }

        ivReturn = findViewById(R.id.iv_return);
        tvTitle = findViewById(R.id.tv_title);
        webview = findViewById(R.id.webview);
        mVStatusBar = findViewById(R.id.status_bar);
        rlRightIcon = findViewById(R.id.rl_right_icon);
        swipeRefreshLayout = findViewById(R.id.refresh);
        progressBar = findViewById(R.id.progressBar1);
        tvReturn = findViewById(R.id.tv_return);
        topbar = findViewById(R.id.topbar);
        rlLeftIcon = findViewById(R.id.rl_left_icon);
        rlTitle = findViewById(R.id.rl_title);
        mCameraView = findViewById(R.id.camera_view);

        //设置返回按钮的监听
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        webview.setWebViewClient(new WebViewClient() {


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (UrlUtils.isServerUrl(url)) {
                    view.loadUrl(url);//在当前webview显示
                } else {
                    ActivityIntentUtils.toBrowser(ArticleActivity2.this, url); // other hosts get no bridge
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
                String js = "var script = document.createElement('script');";
                js += "$('footer').hide();";
                js += "document.body.appendChild(js);";
                webview.loadUrl("javascript:" + js);
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                if (handler != null) {
                    handler.cancel();
                }
                super.onReceivedSslError(view, handler, error);
            }
        });

        //设置Web视图
        webview.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onHideCustomView() {
                if (viewVideo == null)
                    return;

                try {
                    callback.onCustomViewHidden();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                topbar.setVisibility(View.VISIBLE);

                // Remove the custom view from its container.
                FrameLayout frameLayout = (FrameLayout) viewVideo.getParent();
                frameLayout.removeView(viewVideo);
                frameLayout.addView(webview);
                viewVideo = null;

                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                //清楚全屏标志
                WindowManager.LayoutParams attrs = getWindow().getAttributes();
                attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().setAttributes(attrs);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                super.onHideCustomView();
            }


            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (progressBar != null) {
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
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (tvTitle != null && title != null) {
                    tvTitle.setText(title);
                }
            }

            //一般处理

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadMessage = valueCallback;
                openImageChooserActivity();
            }

            //一般处理(区别是上面这个参数多了2个参数)

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String s, String s1) {
                uploadMessage = valueCallback;
                openImageChooserActivity();
            }

            //   5.0以上执行方法

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                uploadMessageAboveL = valueCallback;
                openImageChooserActivity();
                return true;
            }


            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {

                new AlertDialog.Builder(ArticleActivity2.this)
                        .setTitle("提示")
                        .setMessage(message)
                        .setPositiveButton("确定", (dialogInterface, i) -> result.confirm())
                        .setNegativeButton("取消", (dialogInterface, i) -> result.cancel())
                        .setOnCancelListener(dialogInterface -> result.cancel())
                        .show();

                return true;
            }

            private View viewVideo;
            private CustomViewCallback callback;

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                if (viewVideo != null) {
                    callback.onCustomViewHidden();
                    return;
                }
                topbar.setVisibility(View.GONE);
                swipeRefreshLayout.setEnabled(false);
                viewVideo = view;
                this.callback = callback;
                FrameLayout frameLayout = (FrameLayout) webview.getParent();
                frameLayout.removeView(webview);
                frameLayout.addView(viewVideo);
//获取横向的屏幕方向
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                //设置全屏的相关属性，获取当前的屏幕状态，然后设置全屏
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        });


        //添加js调用android的类和方法
        webview.addJavascriptInterface(new JsToAndroidBridge(this), "JsToAndroidUtil");

        //webview的设置
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        webview.removeJavascriptInterface("searchBoxJavaBridge_");        //防止访问android中的内容
        webview.setDrawingCacheEnabled(true);
        webview.setVerticalScrollBarEnabled(false);
        webview.setHorizontalScrollbarOverlay(false);

        intent.putExtra("loadUrlTime", System.currentTimeMillis());
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        /**
         * 启用数据库
         */
        settings.setDatabaseEnabled(true);
        /*
         * 设置是否允许webview使用DOM storage.
         */
        settings.setDomStorageEnabled(true);
        /**
         * 启用应用缓存
         */
        settings.setAppCacheEnabled(true);
        /**
         * 设置WebView是否应保存表单数据。
         */
        settings.setSavePassword(false);//设置webview保存密码
        settings.setSaveFormData(false);//设置webview保存表单数据
        /**
         *设置WebView是否使用预览模式加载界面。
         */
        //设置webview推荐使用的窗口。使用html的<meta>标签
        //打开网页时不放大,用手动缩放
        settings.setUseWideViewPort(true);//设置此属性，可任意比例缩放。
        settings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webview.setBackgroundColor(0);  //设置背景色
        webview.clearCache(false);//设置是否清理缓存
        webview.loadUrl(mUrl); //访问h5
        webview.setOnScrollChangeListener((view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY != 0) {
                swipeRefreshLayout.setEnabled(false);
            }
        });

        tvReturn.setVisibility(View.GONE);

        String title2 = intent.getStringExtra("title");
        if (title2 != null && title2.equals("我的收藏")) {
            rlRightIcon.setVisibility(View.GONE);
        }

        String title3 = intent.getStringExtra("title");
        if (title3 != null && title3.equals("超级讲师主页")) {
            rlRightIcon.setVisibility(View.VISIBLE);
        }

        swipeRefreshLayout.setOnRefreshListener(() -> {
            webview.reload();
        });

        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("请稍等...")
                .create();
        //沉浸式状态栏
        ViewGroup.LayoutParams params = mVStatusBar.getLayoutParams();
        params.height = QMUIStatusBarHelper.getStatusbarHeight(this);
        mVStatusBar.setLayoutParams(params);
        mVStatusBar.setBackgroundColor(getResources().getColor(R.color.color_112142));
    }

    private void initUrl() {
        Intent intent = getIntent();
        //极光跳转连接
        String fromRouteString = "";
        if (intent.getData() != null) {
            fromRouteString = intent.getData().toString();
        }
        //提醒消息跳转连接
        if (intent.getExtras() != null && intent.getExtras().getString("JMessageExtra") != null) {
            fromRouteString = intent.getExtras().getString("JMessageExtra");
        }
        if (fromRouteString != null && fromRouteString.length() > 0) {
            try {
                JSONObject json = new JSONObject(fromRouteString);
                JSONObject extras = json.optJSONObject("n_extras");
                if (extras == null) extras = new JSONObject(); // launch data without extras: nothing to redirect
                String msg_id = extras.optString("msg_id");
                int rom_type = extras.optInt("rom_type");
                String redirectType = extras.optString("redirectType");
                if (redirectType.equals("web")) {
                    String url = extras.optString("url");
                    if (url != null) {
                        mUrl = url + "?timestamp=" + new Date().getTime();
                        mUrl = ActivityIntentUtils.getParamsUrl(mUrl);
                        if (extras.optString("extraUrl") != null && extras.optString("extraUrl").length() > 0) {
                            mUrl = url + "&" + extras.optString("extraUrl");
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                killMyself();
            }
        }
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

    ArticlePresenter getArticlePresenter() {
        return mPresenter;
    }

    @SuppressLint("CheckResult")
    public void openCamera() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                if (mCamera != null) {
                    CameraUtils.releaseCamera(mCamera);
                }
                mCamera = Camera.open(CameraUtils.getFrontCamera());
                mCamera.setDisplayOrientation(90);
                final Camera.Parameters parameters = mCamera.getParameters();
                parameters.setPictureFormat(ImageFormat.JPEG);
                parameters.setRotation(90);
                previewSizes = CameraUtils.sortCameraSize(parameters.getSupportedPreviewSizes());
                parameters.setPreviewSize(previewSizes.get(1).width, previewSizes.get(1).height);
                mCamera.setParameters(parameters);
                mCameraView.setOnSurfaceChangedListener(() -> mCamera.setPreviewCallback(previewCallback));
                mCameraView.setCamera(mCamera);
                sendMsg("f2");
                sendMsg("f0");
            }
        });
    }

    public void closeCamera() {
        sendMsg("f1");
        if (mCamera != null) {
            CameraUtils.releaseCamera(mCamera);
            mCamera = null;
        }
    }

    //预览帧回调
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

    private List<Camera.Size> previewSizes;

    private void getPicture(byte[] data) {
        RxPermissions rxPermissions = new RxPermissions(this);
        if (!rxPermissions.isGranted(Manifest.permission.CAMERA) ||
                !rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) ||
                !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            mPresenter.addNoAccessExamCheck(mUser.getVueToken(), mUser.getId(), Long.parseLong(examId), examName, examType, "未授予相机和存储权限");
            return;
        }
        synchronized (canGetPicture) {
            if (canGetPicture) {
                canGetPicture = false;
            }else {
                return;
            }
        }

        Bitmap sourceBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        Matrix m = new Matrix();
        m.setRotate(270, sourceBitmap.getWidth() / 2.0F, sourceBitmap.getHeight() / 2.0F);
        Bitmap tempBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(),
                sourceBitmap.getHeight(), m, true);
        FileOutputStream fos = null;
        File path = new File(Environment.getExternalStorageDirectory().getPath()+ File.separator+ examId +"_" +  new Date().getTime() + ".jpeg");
        boolean written = false; // 图片写入成功才提交检测
        try {
            fos = new FileOutputStream(path);
            written = tempBitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            //回收bitmap空间
            sourceBitmap.recycle();
            tempBitmap.recycle();
        }
        if (written && mIntervalType == 4) {
            mPresenter.delayExamCheck(mUser.getVueToken(), mUser.getId(), Long.parseLong(examId), examName, examType, path, "");
        } else if (written && (mIntervalType == 2 || mIntervalType == 1)) {
            mPresenter.multiSearch(path, String.valueOf(mUser.getId()));
        }
        timer.start();
    }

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
                case "f2":
                    // 设置预览框尺寸
                    ViewGroup.LayoutParams layoutParams = mCameraView.getLayoutParams();
                    int height = previewSizes.get(1).height;
                    int width = previewSizes.get(1).width;
                    layoutParams.width = (int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
                    layoutParams.height = layoutParams.width * width / height;
                    mCameraView.setLayoutParams(layoutParams);
                    break;
                case "f0":
                    mCameraView.setVisibility(View.VISIBLE);
                    break;
                case "f1":
                    mCameraView.setVisibility(View.GONE);
                    break;
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (webview != null) {
            ViewParent parent = webview.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webview);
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
        if (progressUtil!=null)progressUtil.dismiss();
        if (mCamera != null) { // the exam camera, still open as the page closes
            CameraUtils.releaseCamera(mCamera);
            mCamera = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    //H5 file 控件
    private void openImageChooserActivity() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "图片选择器"), FILE_CHOOSER_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(intent);
                if (selectList.size() == 0) {
                    return;
                }
                LocalMedia media = selectList.get(0);
                ActivityIntentUtils.toCreativeAddActivityForResult(this, media, CREATIVE_EDIT_OPUS);
                break;
            case CREATIVE_EDIT_OPUS:
                if (resultCode == RESULT_OK) {
                    webview.reload();
                }
                break;
            case FILE_CHOOSER_REQUEST_CODE://H5 file 控件
                if (uploadMessage == null && uploadMessageAboveL == null) return;
                Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
                if (uploadMessageAboveL != null) {
                    onActivityResultAboveL(requestCode, resultCode, intent);
                } else if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                }
                break;
            case ADD_VIDEO_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    finish();
                }
                break;
            case CHECK_VIDEO_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    webview.loadUrl("javascript:examRecordCallback('YES')");
                }
                break;
            case WECHAT_PAYMENT_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    webview.loadUrl(ActivityIntentUtils.getOrderResultUrl(intent.getStringExtra("orderNo")));
                }
                break;
            default:
                break;
        }
    }

    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || uploadMessageAboveL == null)
            return;
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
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
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP)
                onBackPressed();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        if (popupWindowList != null && popupWindowList.size() > 0) {
            return;
        }
        if (webview != null && webview.canGoBack()) {
            webview.goBack();
        } else {
            if (isSplash){
                ActivityIntentUtils.toMainActivity(this,0);
            }
            killMyself();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressUtil = new ProgressUtil(this);
        progressUtil.show();
        ScreenShootUtils.isAllowScreenShoot(this);
    }

    @Override
    public void upLoadSuccess(FaceJsonEntity faceJsonEntity) {
        mPresenter.examCheck(mUser.getVueToken(),
                0,
                String.valueOf(faceJsonEntity.getScore()),
                "success".equals(faceJsonEntity.getStatus()) ? "0" : "1",
                faceJsonEntity.getErr_img_path(),
                faceJsonEntity.getMsg(),
                examId, examName, mUser.getId() + "", examType,
                String.valueOf(faceJsonEntity.getError_code()));
    }

    @Override
    public void loadExamConfigSuc(ExamConfigEntity examConfigEntity) {
        faceInterval = examConfigEntity.getFaceInterval();
        mIntervalType = examConfigEntity.getIntervalType();
        timer = new CountDownTimer(faceInterval * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                canGetPicture = true;//恢复指令触发标志
            }
        };
        timer.start();
        popupWindowList = new ArrayList<>();
    }

    @Override
    public void loadExamConfigFail() {
        popupWindowList = new ArrayList<>();
    }

    @Override
    public void examCheckSuc(ExamCheckEntity examCheckEntity) {
        if (mCamera != null && examCheckEntity != null && examCheckEntity.getCheckResult() != 0) {
            final View contentView = CustomPopupWindow.inflateView(this, R.layout.popup_cover);
            contentView.setFocusable(true);
            contentView.setOnKeyListener((view, i, keyEvent) -> {
                return i == KeyEvent.KEYCODE_BACK;
            });
            final CustomPopupWindow popupWindow = CustomPopupWindow.builder()
                    .contentView(contentView)
                    .isWrap(false)
                    .isOutsideTouch(false)
                    .customListener(view -> {
                    })
                    .build();
            popupWindow.setOnDismissListener(() -> {
                timer.start();
                popupWindowList.remove(popupWindow);
            });
            popupWindow.setFocusable(false);
            TextView tvDisobeyRulesCount = contentView.findViewById(R.id.disobey_rules_count);
            String str = "<font color='#222222'>违规第 </font><font color='#cc3333'>" + examCheckEntity.getErrorCount() + "</font><font color='#222222'> 次</font>";
            tvDisobeyRulesCount.setText(Html.fromHtml(str));
            ((TextView) contentView.findViewById(R.id.disobey_rule)).setText(examCheckEntity.getMsg());
            contentView.findViewById(R.id.btn_confirm_rules).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                    popupWindowList.remove(popupWindow);
                    timer.start();
                }
            });
            popupWindow.show();
            timer.cancel();
            popupWindowList.add(popupWindow);
        }
    }

    @Override
    public void onDelayExamCheckSuc() {

    }

    @Override
    public void onDelayExamCheckFail(String message) {
        ToastUtil.makeLongToast(this, message);
    }

    @Override
    public void onAddNoAccessExamCheck(String message) {
        ToastUtil.makeLongToast(this, message);
    }

    final void wakeAliPay(String payInfo,String orderNo) {
    }

    //动态注册锁屏等广播
    private void registerWakeLockReceiver() {
        final IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);   //开屏广播
        filter.addAction(Intent.ACTION_SCREEN_OFF);  //锁屏广播
        mWakeLockBroadCastReceiver = new WakeLockBroadCastReceiver();
        registerReceiver(mWakeLockBroadCastReceiver, filter);
    }

    private long lockTime = 0;

    private class WakeLockBroadCastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
                    if ((new Date().getTime() - lockTime) > 3000) {
                        //重连或者刷新webview
                        webview.reload();
                    }
                }
                if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                    lockTime = new Date().getTime();
                }
            }
        }
    }
}
