package com.norrovex.zhihui;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.norrovex.zhihui.app.service.MyInitService;
import com.norrovex.zhihui.app.utils.ActivityIntentUtils;
import com.norrovex.zhihui.app.utils.ContextUtils;
import com.norrovex.zhihui.app.utils.GetCookiesInterceptor;
import com.norrovex.zhihui.app.utils.LoginOutUtil;
import com.norrovex.zhihui.app.utils.UrlUtils;
import com.norrovex.zhihui.app.utils.interceptor.AloneLonginInterceptor;
import com.norrovex.zhihui.app.utils.interceptor.HeaderInterceptor;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's Application: builds the framework's AppComponent (HTTP stack on UrlUtils.getBaseUrl(),
 * error handler, image loader), starts MyInitService and shows the "signed in elsewhere" dialog
 * when AloneLonginInterceptor broadcasts LOGIN_ON_OTHER_DEVICE.
 */
public class BaseApplication extends Application implements App {
    private static final String TAG = "BaseApplication";
    public static Context mContext;
    public static Dialog loginOutDialog;
    private AppComponent mAppComponent;

    public static Context getContent() {
        return mContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        ContextUtils.init(this);
        com.luck.picture.lib.config.PictureSelectionConfig.imageEngine = new com.luck.picture.lib.engine.GlideImageEngine(); // the picker's image loading
        final Gson gson = new Gson();
        String baseUrl = UrlUtils.getBaseUrl();
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(new GetCookiesInterceptor(this))
                .addInterceptor(new AloneLonginInterceptor())
                .build();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        final Application app = this;
        final AppManager appManager = new AppManager(this);
        final IRepositoryManager repositoryManager = new RepositoryManager(retrofit, this);
        final RxErrorHandler errorHandler = RxErrorHandler.builder().with(this)
                .responseErrorListener((context, t) -> {
                    Log.w(TAG, "request failed", t);
                    Toast.makeText(context, "网络请求失败", Toast.LENGTH_SHORT).show();
                }).build();
        final ImageLoader imageLoader = new ImageLoader(new GlideImageLoaderStrategy());
        mAppComponent = new AppComponent() {
            @Override public Application application() { return app; }
            @Override public AppManager appManager() { return appManager; }
            @Override public IRepositoryManager repositoryManager() { return repositoryManager; }
            @Override public RxErrorHandler rxErrorHandler() { return errorHandler; }
            @Override public ImageLoader imageLoader() { return imageLoader; }
            @Override public Gson gson() { return gson; }
        };
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                showLoginOutDialog(intent.getStringExtra("info"));
            }
        }, new IntentFilter(ActivityIntentUtils.LOGIN_ON_OTHER_DEVICE));
        MyInitService.start(this);
    }

    /** Tells the user the account signed in on another device; confirming signs out here. */
    private void showLoginOutDialog(String info) {
        final Activity activity = mAppComponent.appManager().getTopActivity();
        if (activity == null || activity.isFinishing() || (loginOutDialog != null && loginOutDialog.isShowing())) return;
        String msg = info == null || info.isEmpty() ? activity.getString(R.string.you_have_logined_on_other_device) : info;
        loginOutDialog = LoginOutUtil.loginOut(activity, activity.getString(R.string.hint), msg, false);
    }

    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
