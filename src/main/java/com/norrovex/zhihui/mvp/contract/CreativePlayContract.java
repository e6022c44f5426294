package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.zhihui.app.base.BaseView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CreativeCheckFollowEntity;
import com.norrovex.zhihui.mvp.model.entity.CreativeOpusDetailEntity;

import io.reactivex.Observable;

import java.util.List;

public interface CreativePlayContract {
    /**
     * These are action codes 1 and 2. Code that compares against them depends on the two values
     * staying distinct.
     */
    int TYPE_ZAN = 1;
    int TYPE_COLLECT = 2;

    interface View extends BaseView {

        void produceCollegeGetRandomOpusSuc();

        /**
         * data reports whether the feedback call succeeded.
         */
        void produceCollegeFeedbackReturn(boolean data);

        void updateToCommentUI(int position, String content);

    }

    interface Model extends IModel {

        Observable<BaseJson<List<CreativeOpusDetailEntity>>> produceCollegeGetOrderOpusByType(String userId,long typeId, long id, String authorUserId);

        Observable<BaseJson<CreativeOpusDetailEntity>> produceCollegeGetOpusInfo(String userId, long opusId, String authorUserId);

        /**
         * Zan, follow and checkFollow take siteId as the first argument, while the other calls
         * take userId.
         */
        Observable<BaseJson<String>> produceCollegeZan(String siteId, long opusId, String authorUserId, String token);

        Observable<BaseJson<String>> produceCollegeCollect(String userId, long opusId, String authorUserId, String token);

        Observable<BaseJson<String>> produceCollegeFollow(String siteId, long opusId, String authorUserId, String followAuthorUserId, String token);

        Observable<BaseJson<String>> produceCollegeFeedback(String userId, long opusId, String authorUserId, String content, int type);

        Observable<BaseJson<CreativeCheckFollowEntity>> produceCollegeCheckFollow(String siteId, long opusId, String token);

        Observable<BaseJson<String>> produceCollegeShare(String userId, long id, String token);

        Observable<BaseJson<String>> produceCollegePlayRecord(String userId, long id, String token);

        /**
         * page and size step through the random works returned for opusId.
         */
        Observable<BaseJson<List<CreativeOpusDetailEntity>>> produceCollegeGetRandomOpus(String userId, long opusId, String token, int page, int size);
    }
}
