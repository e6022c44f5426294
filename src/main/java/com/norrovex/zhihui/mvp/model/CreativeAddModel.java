/*
 * Issues the server calls behind adding or editing a creative work: the type list, forum labels,
 * saving or updating a work or a draft, one work's details, and the image and video upload steps.
 * Each method obtains Api_Service from the repository manager and returns its Observable without
 * transforming the response. Most calls pass their arguments straight through;
 * produceCollegeGetType adds a fixed 1, uploadVod adds a fixed "6", and uploadImageToTencent
 * builds multipart bodies first. Gson and Application are field-injected after construction and
 * cleared in onDestroy.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.CreativeAddContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CreativeOpusDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.ForumLabelEntity;
import com.norrovex.zhihui.mvp.model.entity.ProduceCollegeTypeEntity;
import com.norrovex.zhihui.mvp.model.entity.UploadForumImageEntity;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class CreativeAddModel extends BaseModel implements CreativeAddContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CreativeAddModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    // 获取所有创意类型表
    @Override
    public Observable<BaseJson<List<ProduceCollegeTypeEntity>>> produceCollegeGetType(String token, long userId) {
        // Calls the GetTypeFloor endpoint with a constant third argument of 1; CreativeListModel
        // sends the same 1 to the plain GetType endpoint instead.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).produceCollegeGetTypeFloor(token, userId, 1);
    }

    // 提交创作内容
    @Override
    public Observable<BaseJson<String>> produceCollegeSaveOpus(String token, long userId, String title, String brief, int typeId, String vid, String fileId, String localPath) {
        // Same fields as the update calls but with no id, so only the position of localPath after
        // fileId separates the two shapes.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).produceCollegeSaveOpus(token, userId, title, brief, typeId, vid, fileId, localPath);
    }

    // 更新创作内容
    @Override
    public Observable<BaseJson<String>> produceCollegeUpdateOpus(String token, long userId, String title, String brief, int typeId, String vid, String fileId, String id, String localPath) {
        // id sits between fileId and localPath in both signatures; these are all Strings, so
        // swapping any of them would still compile and send the wrong values.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).produceCollegeUpdateOpus(token, userId, title, brief, typeId, vid, fileId, id, localPath);
    }

    // 更新草稿
    @Override
    public Observable<BaseJson<String>> produceCollegeUpdateDrafts(String token, long userId, String title, String brief, int typeId, String vid, String fileId, String id, String localPath) {
        // id is passed through exactly as given.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).produceCollegeUpdateDrafts(token, userId, title, brief, typeId, vid, fileId, id, localPath);
    }

    // 保存草稿
    @Override
    public Observable<BaseJson<String>> produceCollegeSaveDrafts(String token, long userId, String title, String brief, int typeId, String vid, String fileId, String localPath) {
        // Saving a draft uses the WithDrafts endpoint.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).produceCollegeSaveOpusWithDrafts(token, userId, title, brief, typeId, vid, fileId, localPath);
    }

    /**
     * userId is a String here, while the opus calls in this class take it as a long.
     */
    @Override
    public Observable<BaseJson<ForumLabelEntity>> getForumLabel(String token, String userId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getForumLabel(token, userId);
    }

    @Override
    public Observable<BaseJson<UploadForumImageEntity>> uploadImageToTencent(String token, String userId, String sourceType, File file) {
        //  创建 RequestBody，用于封装参数
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        // A one-part form is built only to get a MultipartBody.Part whose disposition carries the
        // name "file" and the file's own name.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // The file is not read here; OkHttp opens it when the request body is written, so a
        // missing or unreadable file shows up as an error on the returned Observable, not as an
        // exception from this method.
        builder.addFormDataPart("file", file.getName(), requestFile);
        MultipartBody body = builder.build();
        List<MultipartBody.Part> parts = body.parts();
        // userId and sourceType are sent as separate multipart/form-data bodies next to the file
        // part.
        RequestBody jId = RequestBody.create(MultipartBody.FORM, userId);
        RequestBody jPlatform = RequestBody.create(MultipartBody.FORM, sourceType);
        // parts holds only the single file part added above, so index 0 is that part.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).uploadImageToTencent(token, jId, jPlatform, parts.get(0));
    }

    @Override
    public Observable<BaseJson<String>> getVodSignature(String token, String userId) {
        // Forwards token and userId to getVodSignatureCommon and adds nothing.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getVodSignatureCommon(token, userId);
    }

    @Override
    public Observable<BaseJson<String>> uploadVod(String token, String userId, String fileId, String coverUrl, long vodSize, String vodUrl) {
        // Appends a constant "6" after the caller's six values; vodSize is a long, so sizes above
        // 2147483647 bytes are not truncated.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).uploadVodToTencent(token, userId, fileId, coverUrl, vodSize, vodUrl, "6");
    }

    @Override
    public Observable<BaseJson<CreativeOpusDetailEntity>> produceCollegeGetOpusInfo(String token, long userId, String opusId) {
        // Only this call takes an opusId, and it returns a detail entity rather than a String.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).produceCollegeGetOpusInfo(token,userId,opusId);
    }
}
