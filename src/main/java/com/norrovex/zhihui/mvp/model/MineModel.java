/*
 * Sends user-related requests for the mine contract through the Retrofit Api_Service from the
 * repository manager. Most methods pass their arguments straight through. uploadInfo instead
 * builds a map of named request bodies, one per text field plus one file part, and sends that map
 * in a single call. Gson and Application come from the constructor and are dropped in onDestroy.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.MineContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.AppLoadEntity;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.UnReadNumEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.model.entity.UserInfoMineEntity;
import com.norrovex.zhihui.mvp.model.entity.VarificationEntity;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class MineModel extends BaseModel implements MineContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MineModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Nothing is sent until the returned Observable is subscribed, and the service is looked up
     * anew on each call.
     */
    @Override
    public Observable<BaseJson<UserInfoMineEntity>> getUserInfo(String token, String userId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getUserInfo(token, userId);
    }

    @Override
    public Observable<BaseJson<UserInfoMineEntity>> getMySort(String token, String userId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getMySort(token, userId);
    }

    @Override
    public Observable<BaseJson<AppLoadEntity>> appUpload(String product, String number) {
        // Sends only the product and number, with no file, despite the method's name.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).appUpload(product, number);
    }

    /**
     * filePath must not be null, because new File(null) throws a NullPointerException before any
     * request is built. The file is opened only when the body is written, so a missing file is not
     * detected in this method.
     */
    @Override
    public Observable<BaseJson<User>> uploadInfo(String id, String nickName, String filePath,
                                                 String sex, String birthday, String province,
                                                 String city, String area, String skill, String comment) {
        // The keys are distinct constants, so no entry replaces another; a HashMap keeps no
        // insertion order among them.
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        requestBodyMap.put("id", RxUtils.toRequestBody(id));
        requestBodyMap.put("nickName", RxUtils.toRequestBody(nickName));
        requestBodyMap.put("sex", RxUtils.toRequestBody(sex));
        requestBodyMap.put("birthday", RxUtils.toRequestBody(birthday));
        requestBodyMap.put("province", RxUtils.toRequestBody(province));
        requestBodyMap.put("city", RxUtils.toRequestBody(city));
        requestBodyMap.put("area", RxUtils.toRequestBody(area));
        requestBodyMap.put("skill", RxUtils.toRequestBody(skill));
        requestBodyMap.put("comment", RxUtils.toRequestBody(comment));
        // getName keeps only the last path segment: a filePath of "/sdcard/a.jpg" gives the key
        // file";filename="a.jpg for the part built below.
        File file = new File(filePath);
        // The file part is typed multipart/form-data, while the text fields carry whatever type
        // RxUtils.toRequestBody gives them.
        RequestBody fileRQ = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The key carries the multipart filename for the file part
        requestBodyMap.put("file\";filename=\"" + file.getName(), fileRQ);
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).uploadInfo(requestBodyMap);
    }

    /**
     * Unlike the other requests here, the reply is a VarificationEntity used as is, not wrapped in
     * BaseJson.
     */
    @Override
    public Observable<VarificationEntity> getUserInfoByUsercode(String token, String userCode) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getUserInfoByUsercode(token, userCode);
    }

    /**
     * Delegates to the service's getNotReadNumInfo, whose name differs from this method's.
     */
    @Override
    public Observable<BaseJson<UnReadNumEntity>> getNotReadInfo(String token, String userId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getNotReadNumInfo(token, userId);
    }
}
