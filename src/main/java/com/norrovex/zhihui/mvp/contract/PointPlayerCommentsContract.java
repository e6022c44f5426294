package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.zhihui.app.base.BaseView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.PointPlayCommentsEntity;

import io.reactivex.Observable;

import java.util.List;

public interface PointPlayerCommentsContract {
    interface View extends BaseView {
        /**
         * Success and failure both carry the same two ints, parentPosition and childPosition, next
         * to the message.
         */
        void onSaveCourseEvalSuc(String msg, int parentPosition, int childPosition);

        void onSaveCourseEvalFail(String msg, int parentPosition, int childPosition);

        void clearEdit();
    }

    interface Model extends IModel {

        /**
         * t is a long here, unlike sourceType and the other ids, which are Strings.
         */
        Observable<BaseJson<PointPlayCommentsEntity>> saveCourseEval(String token, long t, String userId, String sourceId, String sourceType, String content, String pid, String targetId);

        Observable<BaseJson<List<PointPlayCommentsEntity>>> getLessonEval(String token, long t, String lessionId, int pageNo, int pageCount, String sourceType);
    }
}
