/*
 * Turns forum-posting requests into Retrofit calls on Api_Service, obtained from the repository
 * manager in each method and returned as Observables for the caller to subscribe to. Most methods
 * pass their arguments through unchanged; only the image upload builds a multipart body first. The
 * injected Gson and Application are not used by any of these calls and are cleared in onDestroy.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.AddForumContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ForumLabelEntity;
import com.norrovex.zhihui.mvp.model.entity.UploadForumImageEntity;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class AddForumModel extends BaseModel implements AddForumContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddForumModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<ForumLabelEntity>> getForumLabel(String token, String userId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getForumLabel(token,userId);
    }

    @Override
    public Observable<BaseJson<String>> saveForum(String token,String userId, String vids, String fileId, String forumLabel, String themeIds, String location,String content) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).saveForum(token,userId, vids, fileId, forumLabel, themeIds, location,content);
    }

    @Override
    public Observable<BaseJson<UploadForumImageEntity>> uploadForumImg(String token, File file) {
        // The media type is always image/jpeg, whatever the file's real format.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("file", file.getName(), requestBody);
        // Only one part was added to the builder, so after building, the part at index 0 is the
        // file part named "file".
        List<MultipartBody.Part> parts = builder.build().parts();
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).uploadForumImg(token,parts.get(0));
    }

    @Override
    public Observable<BaseJson<String>> getVodSignature(String token, String userId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getVodSignature(token,userId);
    }

    @Override
    public Observable<BaseJson<String>> uploadVod(String token, String userId, String fileId, String coverUrl, long size, String vodUrl) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).uploadVod(token,userId,fileId,coverUrl,size,vodUrl);
    }
}
