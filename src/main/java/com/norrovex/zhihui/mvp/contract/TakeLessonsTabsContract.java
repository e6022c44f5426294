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
         * pageNo is passed as a String, so callers format the page number
         * themselves.
         */
        Observable<BaseJson<List<CourseTypeCourseEntity>>> listcourseAndLessionByType(String ptypeId, String typeId, String searchName, String pageNo);
    }
}
