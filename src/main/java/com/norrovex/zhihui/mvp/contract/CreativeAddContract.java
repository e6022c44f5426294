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

/**
 * This contract covers creating or editing a creative work: uploading images and video, loading
 * the type list, and saving it either as published or as a draft.
 */
public interface CreativeAddContract {
    interface View extends BaseView {

        void uploadForumImgSuc(UploadForumImageEntity imageEntity);

        void getVodSignatureSuc(String signature);

        void produceCollegeGetTypeSuc(List<ProduceCollegeTypeEntity> data);

        void uploadVodSuc(String fileId, String video, String cover);

        /**
         * draft tells the view whether the save went through the drafts call or the publish call,
         * so it can react differently.
         */
        void produceCollegeSaveOpusSuc(String data, boolean draft);

        void produceCollegeGetOpusInfoSuc(CreativeOpusDetailEntity data);
    }

    interface Model extends IModel {

        Observable<BaseJson<UploadForumImageEntity>> uploadImageToTencent(String userId, String useToken, String dir, File imageFile);

        Observable<BaseJson<ForumLabelEntity>> getForumLabel(String userId, String labelNames);

        Observable<BaseJson<String>> getVodSignature(String userId, String fileName);

        Observable<BaseJson<String>> uploadVod(String userId, String fileType, String fileName, String folder, long fileSize, String md5);

        Observable<BaseJson<List<ProduceCollegeTypeEntity>>> produceCollegeGetType(String userId, long parentId);

        Observable<BaseJson<String>> produceCollegeSaveOpus(String userId,long typeId, String name, String desc, int status, String image, String video, String authorUserId);

        /**
         * The save and save-drafts calls take the same fields. The update variants replace the
         * long typeId with an id and take typeId as a String.
         */
        Observable<BaseJson<String>> produceCollegeSaveDrafts(String userId, long type_id, String name, String desc, int status, String image, String video, String authorUserId);

        Observable<BaseJson<CreativeOpusDetailEntity>> produceCollegeGetOpusInfo(String userId, long opusId, String useToken);

        Observable<BaseJson<String>> produceCollegeUpdateOpus(String userId, long id, String name, String desc, int status, String image, String video, String typeId, String authorUserId);

        Observable<BaseJson<String>> produceCollegeUpdateDrafts(String userId, long id, String name, String desc, int status, String image, String video, String typeId, String authorUserId);
    }
}
