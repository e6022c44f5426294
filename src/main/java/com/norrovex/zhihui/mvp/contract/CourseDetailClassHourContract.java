/*
 * Declares a Model that loads one course's lessons page by page as a BaseJson list of
 * LessonHourEntity, for a View whose only added callback shows an empty state.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.LessonHourEntity;

import io.reactivex.Observable;

import java.util.List;

public interface CourseDetailClassHourContract {
    interface View extends IView {
        void showEmpty();
    }

    interface Model extends IModel {
        Observable<BaseJson<List<LessonHourEntity>>> listLessionPageByCourseId(String courseId, String pageNo);

    }
}
