/*
 * Pairs callbacks for a forum post with model calls that each return an Observable of BaseJson:
 * image upload, post save, label fetch, video signature and video registration. Each View method
 * takes the unwrapped result of one of those calls.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.zhihui.app.base.BaseView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ForumLabelEntity;
import com.norrovex.zhihui.mvp.model.entity.UploadForumImageEntity;

import io.reactivex.Observable;

import java.io.File;

public interface AddForumContract {
    interface View extends BaseView {

        /**
         * position is not an argument of uploadForumImg, so the caller has to keep it alongside
         * the request to know which slot the uploaded image fills.
         */
        void uploadForumImgSuc(UploadForumImageEntity imageEntity, int position);

        void saveForumSuc(String message);

        void getForumLabelSuc(ForumLabelEntity forumLabelEntity);

        void getVodSignatureSuc(String signature);

        void uploadVodSuc(String fileId, String video, String cover);
    }

    interface Model extends IModel {

        Observable<BaseJson<UploadForumImageEntity>> uploadForumImg(String token, File file);

        Observable<BaseJson<String>> saveForum(String token, String userId, String vids, String fileId, String forumLabel, String themeIds, String location, String content);

        Observable<BaseJson<ForumLabelEntity>> getForumLabel(String token, String userId);

        Observable<BaseJson<String>> getVodSignature(String token, String userId);

        Observable<BaseJson<String>> uploadVod(String token, String userId, String fileId, String coverUrl, long size, String vodUrl);
    }
}
