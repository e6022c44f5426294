/*
 * Declares the course intro tab. The Model collects a video, queries whether the user has applied
 * to a course, and submits an application. Each call returns an RxJava Observable of a BaseJson
 * envelope, and the View has one callback per result. The query and apply calls take the same four
 * String arguments.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.zhihui.app.base.BaseView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.QueryApplicationEntity;

import io.reactivex.Observable;

public interface PointPlayerIntroFragmentContract {

    interface View extends BaseView {

        void onCollectVideoSuc(String msg);

        void onCollectVideoFail(String msg);

        /**
         * Receives the QueryApplicationEntity that queryApplication emits.
         */
        void queryApplicationResult(QueryApplicationEntity entity);

        void doApplicationResult(String msg);

    }

    interface Model extends IModel {
        Observable<BaseJson<String>> collectVideo(String token, String userId, String sourceType, String sourceId, String oper);

        Observable<BaseJson<QueryApplicationEntity>> queryApplication(String token, String userId, String courseId, String sourceType);

        /**
         * Emits BaseJson<Object>, while doApplicationResult takes only a String message, so no
         * typed result reaches the View.
         */
        Observable<BaseJson<Object>> doApplication(String token, String userId, String courseId, String sourceType);
    }
}
