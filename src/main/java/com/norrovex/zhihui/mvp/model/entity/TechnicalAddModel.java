package com.norrovex.zhihui.mvp.model.entity;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.TechnicalAddContract;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 发布技术案例
 */
@ActivityScope
public class TechnicalAddModel extends BaseModel implements TechnicalAddContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TechnicalAddModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * After this call mGson and mApplication are null; nothing that runs later may read them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 发布技术案例 作品类型
     *
     * @param token
     * @param userId
     * @return
     */
    @Override
    public Observable<BaseJson<List<ProduceCollegeTypeEntity>>> produceCollegeGetType(String token, long userId) {
        // Nothing is sent here: Retrofit starts the request only when the returned Observable is
        // subscribed. The trailing 2 is passed the same way on the type, tag, save, update and
        // draft requests of this class.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .produceCollegeGetType(token, userId, 2);
    }

    /**
     * 发布作品
     *
     * @param token
     * @param userId
     * @param title
     * @param typeId
     * @param brief
     * @param tagIds
     * @return
     */
    @Override
    public Observable<BaseJson<String>> produceCollegeSaveOpus(String token, long userId, String title, String brief, int typeId, String tagIds,
                                                               String vid, String fileId,
                                                               String localPath) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .technicalSaveOpus(token, userId, title, brief, typeId, tagIds, vid, fileId, localPath, 2);
    }

    /**
     * 编辑作品
     *
     * @param token
     * @param userId
     * @param id
     * @param title
     * @param brief
     * @param typeId
     * @param tagIds
     * @param vid
     * @param fileId
     * @param localPath
     * @return
     */
    @Override
    public Observable<BaseJson<String>> produceCollegeUpdateOpus(String token, long userId, String title, String brief,
                                                                 int typeId, String tagIds, String vid, String fileId, String id, String localPath) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .technicalUpdateOpus(token, userId, title, brief, typeId, tagIds, vid, fileId, id, localPath, 2);
    }

    /**
     * 编辑草稿
     *
     * @param token
     * @param userId
     * @param id
     * @param title
     * @param brief
     * @param typeId
     * @param tagIds
     * @param vid
     * @param fileId
     * @param localPath
     * @return
     */
    @Override
    public Observable<BaseJson<String>> produceCollegeUpdateDrafts(String token, long userId, String title, String brief,
                                                                   int typeId, String tagIds, String vid, String fileId, String id, String localPath) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .technicalUpdateDrafts(token, userId, title, brief, typeId, tagIds, vid, fileId, id, localPath, 2);
    }

    /**
     * 发布作品 保存草稿
     *
     * @param token
     * @param userId
     * @param title
     * @param typeId
     * @param brief
     * @param tagIds
     * @return
     */
    @Override
    public Observable<BaseJson<String>> produceCollegeSaveDrafts(String token, long userId, String title, String brief, int typeId, String tagIds,
                                                                 String vid, String fileId, String localPath) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .technicalSaveOpusWithDrafts(token, userId, title, brief, typeId, tagIds, vid, fileId, localPath, 2);
    }

    /**
     * 案例类型 用于视频 音频 文章
     *
     * @param token
     * @param userId
     * @return
     */
    @Override
    public Observable<BaseJson<List<ProduceCollegeTypeEntity>>> requestTechnicalCaseType(String token, long userId) {
        // Same endpoint and arguments as produceCollegeGetType, so both return the same type list.
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).produceCollegeGetType(token, userId, 2);
    }

    /**
     * 技术案例tab 类型 用于视频 音频 文章
     *
     * @param token
     * @param userId
     * @return
     */
    @Override
    public Observable<BaseJson<List<TechnicalTagEntity>>> requestTechnicalTabType(String token, long userId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).requestTechnicalTag(token, userId, 2);
    }

    @Override
    public Observable<BaseJson<ForumLabelEntity>> getForumLabel(String token, String userId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getForumLabel(token, userId);
    }

    /**
     * 富文本内部图片上传
     *
     * @param token
     * @param userId
     * @param file
     * @return
     */
    @Override
    public Observable<BaseJson<UploadForumImageEntity>> uploadImageToTencent(String token, String userId, String sourceType, File file) {
        // Sent as image/jpeg whatever the file's real format. OkHttp reads the file only when the
        // body is written, so it must still exist when the Observable is subscribed.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/jpeg"), file);
        // A one-part form is built only to get a Part that carries the "file" field name and file
        // name headers; get(0) is that single part.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("file", file.getName(), requestFile);
        List<MultipartBody.Part> colorPartList = builder.build().parts();
        // userId and sourceType are sent as plain form-data text bodies; RequestBody.create reads
        // their bytes, so neither may be null.
        RequestBody type = RequestBody.create(MultipartBody.FORM, userId);
        RequestBody key = RequestBody.create(MultipartBody.FORM, sourceType);
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).uploadImageToTencent(token, type, key, colorPartList.get(0));
    }

    @Override
    public Observable<BaseJson<String>> getVodSignature(String token, String userId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).getVodSignatureCommon(token, userId);
    }

    @Override
    public Observable<BaseJson<String>> uploadVod(String token, String userId, String fileId, String coverUrl, long vodSize,
                                                  String vodUrl) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).uploadVodToTencent(token, userId, fileId
                , coverUrl, vodSize, vodUrl, "6");
    }

    /**
     * 获取作品详情
     *
     * @param token
     * @param userId 创作人员id
     * @param opusId 文章id 工艺id
     * @return
     */
    @Override
    public Observable<BaseJson<CreativeOpusDetailEntity>> produceCollegeGetOpusInfo(String token, long userId, String opusId) {
        return mRepositoryManager.obtainRetrofitService(Api_Service.class).produceCollegeGetOpusInfo(token, userId, opusId);
    }

}
