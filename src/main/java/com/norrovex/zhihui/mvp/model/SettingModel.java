/*
 * Builds the requests for a settings screen. One method sends profile text fields plus an image
 * file as a multipart map, and the other sends a product and number pair. Both get Api_Service
 * from the inherited repository manager and return its Observable unchanged, adding no threading,
 * retry or error handling. Gson and Application arrive through the injected constructor, are held
 * in fields and are set to null in onDestroy.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.SettingContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.AppLoadEntity;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.User;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Scoped to an activity's component. The constructor takes all three dependencies, so the instance
 * is complete as soon as it is built.
 */
@ActivityScope
public class SettingModel extends BaseModel implements SettingContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SettingModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Runs the base teardown first, then drops the two held references so this model no longer
     * keeps them reachable.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Parameter names and wire keys differ in two places: bir goes out as "birthday" and zdy as
     * "skill". personImg is treated as a path on disk, since it is turned into a File below.
     */
    public Observable<BaseJson<User>> uploadInfo(String userId, String nickName, String personImg,
                                                 String sex, String bir, String province, String city, String area, String zdy, String comment) {
        // A HashMap keeps one entry per key, so each field is sent once, and the order of the puts
        // does not fix the order of the parts.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("id", RxUtils.toRequestBody(userId));
        map.put("nickName", RxUtils.toRequestBody(nickName));
        map.put("sex", RxUtils.toRequestBody(sex));
        map.put("birthday", RxUtils.toRequestBody(bir));
        map.put("province", RxUtils.toRequestBody(province));
        map.put("city", RxUtils.toRequestBody(city));
        map.put("area", RxUtils.toRequestBody(area));
        map.put("skill", RxUtils.toRequestBody(zdy));
        map.put("comment", RxUtils.toRequestBody(comment));
        // If personImg is null, the File constructor throws NullPointerException before any
        // request is built.
        File file = new File(personImg);
        // Multipart part name carries the file name so the server receives it as an upload
        map.put("file\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).uploadInfo(map);
    }

    /**
     * Passes product and number straight to the service as plain arguments, with no RequestBody
     * wrapping, unlike uploadInfo.
     */
    public Observable<BaseJson<AppLoadEntity>> appUpload(String product, String number) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).appUpload(product, number);
    }
}
