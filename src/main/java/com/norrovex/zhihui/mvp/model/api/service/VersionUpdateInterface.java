/*
 * Retrofit form POST that sends one field named params to the new-version query endpoint, with two
 * fixed header values, and maps the reply to VersionInfoEntity.
 */
package com.norrovex.zhihui.mvp.model.api.service;

import com.norrovex.zhihui.mvp.model.entity.VersionInfoEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * @describe：版本更新接口
 */

public interface VersionUpdateInterface {

    @Headers({"Mk-App-Id:YOUR_APP_ID","Mk-App-Sign:YOUR_APP_SIGN"})
    @FormUrlEncoded
    @POST("api/clientVersion/queryNewVersion")
    Call<VersionInfoEntity> getVersionInfo(@Field("params") String clientType);

}
