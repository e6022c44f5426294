/*
 * Declares course resources. The Model pages courseware with an extra int type, and the View gets
 * either the list or a failure message.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CourseWareEntity;

import io.reactivex.Observable;

import java.util.List;

public interface SerialCoursesResorceContract {
    interface View extends IView {

        /**
         * Takes the CourseWareEntity list unwrapped from the BaseJson that the Model emits.
         */
        void onGetCourseWareSuc(List<CourseWareEntity> result);

        void onGetCourseWareFail(String msg);
    }

    interface Model extends IModel {
        //分页查询章节列表
        Observable<BaseJson<List<CourseWareEntity>>> courseWareOfSerialCourses(String token, String id, int pageNo, int pageCount, int type);
    }
}
