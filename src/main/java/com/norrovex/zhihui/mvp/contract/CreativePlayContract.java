/*
 * Covers playing creative works. The model lists works by type or at random and loads a single
 * work. It toggles zan, collect and follow, sends feedback, checks follow state, and records
 * shares and plays.
 */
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
     * Interface fields are implicitly public static final, so TYPE_ZAN (1) and TYPE_COLLECT (2)
     * are shared constants that tell the two actions apart.
     */
    int TYPE_ZAN = 1;
    int TYPE_COLLECT = 2;

    interface View extends BaseView {

        void produceCollegeGetRandomOpusSuc();

        /**
         * This takes a boolean, while produceCollegeFeedback emits a String, so the result is
         * turned into a flag before it arrives.
         */
        void produceCollegeFeedbackReturn(boolean data);

        void updateToCommentUI(int position, String content);

    }

    interface Model extends IModel {

        Observable<BaseJson<List<CreativeOpusDetailEntity>>> produceCollegeGetOrderOpusByType(String token,long userId, long typeId, String creator);

        Observable<BaseJson<CreativeOpusDetailEntity>> produceCollegeGetOpusInfo(String token, long userId, String opusId);

        Observable<BaseJson<String>> produceCollegeZan(String token, long userId, String opusId, String oper);

        Observable<BaseJson<String>> produceCollegeCollect(String token, long userId, String opusId, String oper);

        /**
         * Zan, collect and follow each take an oper string; follow also names the followUserId.
         */
        Observable<BaseJson<String>> produceCollegeFollow(String token, long userId, String opusId, String oper, String followUserId);

        Observable<BaseJson<String>> produceCollegeFeedback(String token, long userId, String opusId, String feedbackContent, int businessType);

        Observable<BaseJson<CreativeCheckFollowEntity>> produceCollegeCheckFollow(String token, long userId, String creatorId);

        Observable<BaseJson<String>> produceCollegeShare(String token, long userId, String opusId);

        Observable<BaseJson<String>> produceCollegePlayRecord(String token, long userId, String opusId);

        Observable<BaseJson<List<CreativeOpusDetailEntity>>> produceCollegeGetRandomOpus(String token, long userId, String typeIds, int pageCount, int businessType);
    }
}
