/*
 * Declares the contract for adding a technical case or opus. The Model loads case types, tags and
 * forum labels, uploads an image file, fetches a VOD signature, registers an uploaded video, loads
 * an existing opus, and saves or updates it as a draft or an opus. The View declares only success
 * callbacks, with no failure callbacks.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.zhihui.app.base.BaseView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CreativeOpusDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.ForumLabelEntity;
import com.norrovex.zhihui.mvp.model.entity.ProduceCollegeTypeEntity;
import com.norrovex.zhihui.mvp.model.entity.TechnicalTagEntity;
import com.norrovex.zhihui.mvp.model.entity.UploadForumImageEntity;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public interface TechnicalAddContract {
    interface View extends BaseView {
        void requestTechnicalCaseTypeSuc(List<ProduceCollegeTypeEntity> entity);

        void uploadForumImgSuc(UploadForumImageEntity entity);

        void requestTechnicalCaseTabSuc(List<TechnicalTagEntity> entity);

        void produceCollegeGetTypeSuc(List<ProduceCollegeTypeEntity> entity);

        void getVodSignatureSuc(String message);

        /**
         * Carries the fileId, coverUrl and vodUrl the upload request was sent with.
         */
        void uploadVodSuc(String fileId, String coverUrl, String vodUrl);

        void produceCollegeGetOpusInfoSuc(CreativeOpusDetailEntity entity);

        /**
         * success is the response's success flag, so the view has to check it.
         */
        void produceCollegeSaveOpusSuc(String message, boolean success);
    }

    interface Model extends IModel {
        Observable<BaseJson<List<ProduceCollegeTypeEntity>>> requestTechnicalCaseType(String token, long userId);

        /**
         * userId is a String in this call, getVodSignature, uploadVod and getForumLabel, but a
         * long in the rest.
         */
        Observable<BaseJson<UploadForumImageEntity>> uploadImageToTencent(String token, String userId, String sourceType, File file);

        Observable<BaseJson<List<TechnicalTagEntity>>> requestTechnicalTabType(String token, long userId);

        Observable<BaseJson<List<ProduceCollegeTypeEntity>>> produceCollegeGetType(String token, long userId);

        Observable<BaseJson<String>> getVodSignature(String token, String userId);

        /**
         * Takes the video size as a long, along with the file id and the cover and video URLs.
         */
        Observable<BaseJson<String>> uploadVod(String token, String userId, String fileId, String coverUrl, long vodSize, String vodUrl);

        Observable<BaseJson<CreativeOpusDetailEntity>> produceCollegeGetOpusInfo(String token, long userId, String opusId);

        /**
         * No View callback here receives ForumLabelEntity.
         */
        Observable<BaseJson<ForumLabelEntity>> getForumLabel(String token, String userId);

        /**
         * The update calls take id, which the save calls do not.
         */
        Observable<BaseJson<String>> produceCollegeUpdateDrafts(String token, long userId, String title, String brief, int typeId, String tagIds, String vid, String fileId, String id, String localPath);

        Observable<BaseJson<String>> produceCollegeUpdateOpus(String token, long userId, String title, String brief, int typeId, String tagIds, String vid, String fileId, String id, String localPath);

        /**
         * The four save and update calls share title, brief, an int typeId, tagIds as one String,
         * vid, fileId and localPath. They differ only by draft or opus and by id.
         */
        Observable<BaseJson<String>> produceCollegeSaveDrafts(String token, long userId, String title, String brief, int typeId, String tagIds, String vid, String fileId, String localPath);

        Observable<BaseJson<String>> produceCollegeSaveOpus(String token, long userId, String title, String brief, int typeId, String tagIds, String vid, String fileId, String localPath);
    }
}
