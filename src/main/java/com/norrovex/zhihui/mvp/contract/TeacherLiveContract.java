/*
 * Declares the teacher live contract: the Model loads lesson detail and live info and starts or
 * ends the live status, and the View receives the detail and live entities.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.zhihui.app.base.BaseView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.LessonDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.LessonLiveEntity;
import com.norrovex.zhihui.mvp.model.entity.LiveInfoEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;

public interface TeacherLiveContract {
    interface View extends BaseView {
        void loadLessionDetailData(LessonDetailEntity entity);

        void loadLessionLiveData(LessonLiveEntity entity);
    }

    interface Model extends IModel {
        Observable<BaseJson<LessonDetailEntity>> getLessionDetailInfo(String token, String lessionId, String userId);

        Observable<BaseJson<LessonLiveEntity>> getLiveInfo(String token, String lessionId, String userId, String topic);

        /**
         * Begin and Down take only lesson arguments and no token, and they return LiveInfoEntity,
         * which no View callback here receives; Down also passes status.
         */
        Observable<BaseJson<LiveInfoEntity>> toLiveStatusBegin(@Field("lessionId") String lessionId);

        Observable<BaseJson<LiveInfoEntity>> toLiveStatusDown(@Field("lessionId") String lessionId, @Field("status") String status);
    }
}
