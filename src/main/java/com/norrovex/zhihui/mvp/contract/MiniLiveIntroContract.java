/*
 * Declares the same course-ware query as MiniLiveCourseWareContract, with identical parameters and
 * result, while its View declares no callbacks.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CourseWareEntity;

import io.reactivex.Observable;

import java.util.List;

public interface MiniLiveIntroContract {
    interface Model extends IModel {

        /**
         * pageNo precedes pageCount; both are int.
         */
        Observable<BaseJson<List<CourseWareEntity>>> courseWareOfMiniLive(String token, String lessonId, int pageNo, int pageCount);
    }

    interface View extends IView {

    }
}
