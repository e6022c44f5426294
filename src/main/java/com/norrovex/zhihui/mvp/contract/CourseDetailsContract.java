/*
 * Declares the course detail screen. The Model loads a lesson's live details, records study
 * history, lists the users online and collects a video. The View receives the online count, the
 * details, the success or failure message for collecting, and a request to refresh.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.zhihui.app.base.BaseView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.LiveInfoEntity;
import com.norrovex.zhihui.mvp.model.entity.UserOnlineEntity;

import io.reactivex.Observable;

import java.util.List;

public interface CourseDetailsContract {
    interface View extends BaseView {
        void loadUserNumber(int number);

        void loadData(LiveInfoEntity entity);

        void onCollectVideoSuc(String msg);

        void onCollectVideoFail(String msg);
        void refreshIntoActivity();

    }

    interface Model extends IModel {
        Observable<BaseJson<LiveInfoEntity>> getDetailLessonWithLive(String lessonId, String userId);

        Observable<BaseJson<String>> courseStudyHistory(String courseId, String lessionId, String userId);

        Observable<BaseJson<List<UserOnlineEntity>>> getUserNameList(String lessionId);

        /**
         * All five values, including the token and oper, are strings.
         */
        Observable<BaseJson<String>> collectVideo(String token, String userId,String sourceType,String sourceId,String oper);

    }
}
