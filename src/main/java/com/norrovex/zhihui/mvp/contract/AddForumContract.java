package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.zhihui.app.base.BaseView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ForumLabelEntity;
import com.norrovex.zhihui.mvp.model.entity.UploadForumImageEntity;

import io.reactivex.Observable;

import java.io.File;

/**
 * This contract covers posting to the forum. The View gets success callbacks and the Model returns
 * Observables of BaseJson server replies.
 */
public interface AddForumContract {
    interface View extends BaseView {

        /**
         * position is returned with the result so the view can tell which image slot it belongs
         * to.
         */
        void uploadForumImgSuc(UploadForumImageEntity imageEntity, int position);

        void saveForumSuc(String message);

        void getForumLabelSuc(ForumLabelEntity forumLabelEntity);

        void getVodSignatureSuc(String signature);

        void uploadVodSuc(String fileId, String video, String cover);
    }

    interface Model extends IModel {

        Observable<BaseJson<UploadForumImageEntity>> uploadForumImg(String userId, File imageFile);

        /**
         * images and video are single strings, so any list of them must be combined before this
         * call.
         */
        Observable<BaseJson<String>> saveForum(String userId, String token, String subject, String title, String textContent, String color, String images, String video);

        Observable<BaseJson<ForumLabelEntity>> getForumLabel(String userId, String labelNames);

        Observable<BaseJson<String>> getVodSignature(String userId, String fileName);

        Observable<BaseJson<String>> uploadVod(String userId, String fileType, String fileName, String folder, long fileSize, String md5);
    }
}
