/*
 * Declares one paged query for a lesson's CourseWareEntity list, with View callbacks for its
 * success and failure.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CourseWareEntity;

import io.reactivex.Observable;

import java.util.List;

public interface MiniLiveCourseWareContract {
    interface Model extends IModel {

        /**
         * pageNo comes before pageCount, and both are int, so swapping them compiles.
         */
        Observable<BaseJson<List<CourseWareEntity>>> courseWareOfMiniLive(String token, String lessonId, int pageNo, int pageCount);
    }

    interface View extends IView {

        /**
         * Neither callback receives the page that was requested, so paging state has to live with
         * the caller.
         */
        void onGetCourseWareSuc(List<CourseWareEntity> listbase);

        void onGetCourseWareFail(String message);
    }
}
