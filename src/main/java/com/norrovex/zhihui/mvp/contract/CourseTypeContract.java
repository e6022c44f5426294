/*
 * Fetches the course type list for a user. The list goes to onGetCourseTypeSuc, and a failure
 * reaches onGetCourseTypeFail as a message string.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CourseTypeEntity;

import io.reactivex.Observable;

import java.util.List;

public interface CourseTypeContract {
    interface View extends IView {

        void onGetCourseTypeSuc(List<CourseTypeEntity> data);

        void onGetCourseTypeFail(String message);
    }

    interface Model extends IModel {

        Observable<BaseJson<List<CourseTypeEntity>>> getCourseType(String token, String userId);
    }
}
