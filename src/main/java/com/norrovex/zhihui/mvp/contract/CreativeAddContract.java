/*
 * Covers creating and editing a creative work. The model uploads an image, fetches labels, types
 * and a video signature, and registers a video. It also saves or updates both works and drafts.
 * Each result reaches the view through its own callback.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.zhihui.app.base.BaseView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CreativeOpusDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.ForumLabelEntity;
import com.norrovex.zhihui.mvp.model.entity.ProduceCollegeTypeEntity;
import com.norrovex.zhihui.mvp.model.entity.UploadForumImageEntity;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public interface CreativeAddContract {
    interface View extends BaseView {

        /**
         * Unlike the forum image callback, this one carries no position.
         */
        void uploadForumImgSuc(UploadForumImageEntity imageEntity);

        void getVodSignatureSuc(String signature);

        void produceCollegeGetTypeSuc(List<ProduceCollegeTypeEntity> data);

        void uploadVodSuc(String fileId, String coverUrl, String vodUrl);

        /**
         * isSuccess is the response's success flag, so the view has to check it.
         */
        void produceCollegeSaveOpusSuc(String data, boolean isSuccess);

        /**
         * Fed by produceCollegeGetOpusInfo, which looks up a work by its opusId string.
         */
        void produceCollegeGetOpusInfoSuc(CreativeOpusDetailEntity data);
    }

    interface Model extends IModel {

        Observable<BaseJson<UploadForumImageEntity>> uploadImageToTencent(String token, String userId, String sourceType, File file);

        Observable<BaseJson<ForumLabelEntity>> getForumLabel(String token, String userId);

        Observable<BaseJson<String>> getVodSignature(String token, String userId);

        /**
         * The view's uploadVodSuc gets back fileId, coverUrl and vodUrl, but not vodSize.
         */
        Observable<BaseJson<String>> uploadVod(String token, String userId, String fileId, String coverUrl, long vodSize, String vodUrl);

        /**
         * From here on userId is a long, while the image upload, label and signature calls take it
         * as a String.
         */
        Observable<BaseJson<List<ProduceCollegeTypeEntity>>> produceCollegeGetType(String token, long userId);

        /**
         * Saving takes no id, while produceCollegeUpdateOpus and produceCollegeUpdateDrafts add an
         * id before localPath to name the work being changed.
         */
        Observable<BaseJson<String>> produceCollegeSaveOpus(String token,long userId, String title, String brief, int typeId, String vid, String fileId, String localPath);

        /**
         * The save and save-drafts calls take the same fields.
         */
        Observable<BaseJson<String>> produceCollegeSaveDrafts(String token, long userId, String title, String brief, int typeId, String vid, String fileId, String localPath);

        Observable<BaseJson<CreativeOpusDetailEntity>> produceCollegeGetOpusInfo(String token, long userId, String opusId);

        Observable<BaseJson<String>> produceCollegeUpdateOpus(String token, long userId, String title, String brief, int typeId, String vid, String fileId, String id, String localPath);

        Observable<BaseJson<String>> produceCollegeUpdateDrafts(String token, long userId, String title, String brief, int typeId, String vid, String fileId, String id, String localPath);
    }
}
