/*
 * Declares two paged course-ware queries, one keyed by lessonId and one by courseId, each
 * returning an Observable of BaseJson with a list of CourseWareEntity, while the View declares no
 * callbacks.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CourseWareEntity;

import io.reactivex.Observable;

import java.util.List;

public interface InteractiveLiveCourseWareContract {
    interface Model extends IModel {

        /**
         * pageNo comes before pageCount, and both are int, so swapping them compiles.
         */
        Observable<BaseJson<List<CourseWareEntity>>> courseWareOfInteractiveLive(String token, String lessonId, int pageNo, int pageCount);

        /**
         * Adds a trailing int type after the pageNo and pageCount pair.
         */
        Observable<BaseJson<List<CourseWareEntity>>> courseWareOfSerialCourses(String token, String courseId, int pageNo, int pageCount, int type);
    }

    interface View extends IView {

    }
}
