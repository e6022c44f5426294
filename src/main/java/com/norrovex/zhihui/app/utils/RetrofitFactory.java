package com.norrovex.zhihui.app.utils;

import com.norrovex.zhihui.app.utils.interceptor.AloneLonginInterceptor;
import com.norrovex.zhihui.app.utils.interceptor.HeaderInterceptor;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Api_Service on the configured server, for requests made outside the presenters. */
public class RetrofitFactory {
    private static volatile RetrofitFactory sInstance;
    private final Api_Service mApi;

    private RetrofitFactory() {
        String baseUrl = UrlUtils.getBaseUrl();
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(new AloneLonginInterceptor())
                .build();
        mApi = new Retrofit.Builder().baseUrl(baseUrl).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(Api_Service.class);
    }

    public static RetrofitFactory getInstence() {
        if (sInstance == null) {
            synchronized (RetrofitFactory.class) {
                if (sInstance == null) sInstance = new RetrofitFactory();
            }
        }
        return sInstance;
    }

    public Api_Service API() {
        return mApi;
    }
}
