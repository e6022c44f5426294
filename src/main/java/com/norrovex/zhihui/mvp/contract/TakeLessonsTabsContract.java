package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.zhihui.app.base.BaseView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CourseTypeCourseEntity;

import io.reactivex.Observable;

import java.util.List;

public interface TakeLessonsTabsContract {
    interface View extends BaseView {
    }

    interface Model extends IModel {
        /**
         * pageNum and showCount are passed as Strings, so callers format the paging numbers
         * themselves.
         */
        Observable<BaseJson<List<CourseTypeCourseEntity>>> listcourseAndLessionByType(String token, String id, String pageNum, String showCount);
    }
}
