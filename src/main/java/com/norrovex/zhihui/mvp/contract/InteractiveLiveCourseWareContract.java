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
         * pageSize comes before currentPage, and both are int, so swapping them compiles.
         */
        Observable<BaseJson<List<CourseWareEntity>>> courseWareOfInteractiveLive(String token, String userId, int pageSize, int currentPage);

        Observable<BaseJson<List<CourseWareEntity>>> courseWareOfSerialCourses(String token, String userId, int pageSize, int currentPage, int courseId);
    }

    /**
     * The View declares no callbacks, so nothing here receives the course-ware lists.
     */
    interface View extends IView {

    }
}
