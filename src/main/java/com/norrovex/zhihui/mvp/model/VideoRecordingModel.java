/*
 * Turns local photo or video files plus user fields into multipart requests and passes them to the
 * Retrofit Api_Service from the repository manager, returning that service's Observable of
 * FaceJsonEntity unchanged. Each upload method wraps the file in a typed body and builds a
 * one-part form only to extract that file part. It then wraps the text fields as form bodies and
 * calls the matching service method. Gson and Application are injected into fields after
 * construction and cleared in onDestroy.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.VideoRecordingContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.FaceJsonEntity;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class VideoRecordingModel extends BaseModel implements VideoRecordingContract.Model {
    /**
     * Set by field injection after the constructor returns, so it is null inside the constructor
     * and again after onDestroy; package-private so the injector can assign it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoRecordingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then both injected references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * description 添加用户(视频)
     * **/
    @Override
    public Observable<FaceJsonEntity> addUserByVideo(File file, String userCode, String userInfo) {
        // The file's bytes are read from disk when OkHttp writes the body, not here, and are
        // labelled video/mp4.
        RequestBody requestBody = RequestBody.create(MediaType.parse("video/mp4"), file);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("upload", file.getName(), requestBody);
        // Building the whole form yields a Part carrying the Content-Disposition header with field
        // name upload and the file's name; the builder holds exactly one part, so parts.get(0) is
        // that file part.
        List<MultipartBody.Part> parts = builder.build().parts();
        // Text fields go as separate form bodies, passed as userCode first and then userInfo.
        RequestBody requestUserCode = RequestBody.create(MultipartBody.FORM, userCode);
        RequestBody requestUserInfo = RequestBody.create(MultipartBody.FORM, userInfo);
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).addUserByVideo(parts.get(0), requestUserCode, requestUserInfo);
    }

    /**
     * description 修改用户(视频)
     * **/
    @Override
    public Observable<FaceJsonEntity> checkUserByVideo(File file, String userCode) {
        // Same construction as addUserByVideo, but the file field is named faceVideo and no
        // userInfo is sent.
        RequestBody requestBody = RequestBody.create(MediaType.parse("video/mp4"), file);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("faceVideo", file.getName(), requestBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        RequestBody requestUserCode = RequestBody.create(MultipartBody.FORM, userCode);
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).checkUserByVideo(parts.get(0), requestUserCode);
    }



    /**
     * description 添加用户(图片)
     * **/
    @Override
    public Observable<FaceJsonEntity> addUser(String picName, File file, String userCode, String userInfo) {
        // Same form as the video upload with field upload, but the file is typed image/jpeg and
        // goes to the service's addUser.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("upload", file.getName(), requestBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        // The form media type carries no charset, so OkHttp encodes the strings as UTF-8.
        RequestBody requestUserCode = RequestBody.create(MultipartBody.FORM, userCode);
        RequestBody requestUserInfo = RequestBody.create(MultipartBody.FORM, userInfo);
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).addUser(parts.get(0), requestUserCode, requestUserInfo);
    }

    /**
     * description 修改用户(图片)
     * **/
    @Override
    public Observable<FaceJsonEntity> checkUser(String picName, File file, String userCode) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("upload", file.getName(), requestBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        RequestBody requestUserCode = RequestBody.create(MultipartBody.FORM, userCode);
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).checkUser(parts.get(0), requestUserCode);
    }


    /**
     * 修改其他人员信息
     * **/
    @Override
    public Observable<FaceJsonEntity> checkUser2(String picName, File file, String userCode) {
        // Builds the same request as checkUser; only the receiving Api_Service method differs.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("upload", file.getName(), requestBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        RequestBody requestUserCode = RequestBody.create(MultipartBody.FORM, userCode);
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).checkUser2(parts.get(0), requestUserCode);
    }

}
