/*
 * Retrofit call that downloads a raw response body from an absolute URL given on each call; the
 * URL passed with @Url takes the place of the empty path in @GET.
 */
package com.norrovex.zhihui.mvp.model.api.service;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * @describe：apk 下载
 */

public interface FileDownLoadInterface {
    @GET("")
    Call<ResponseBody> download(@Url String fileUrl);
}
