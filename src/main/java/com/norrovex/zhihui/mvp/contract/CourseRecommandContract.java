/*
 * Declares a Model that fetches take-lessons data with no arguments, wrapped in BaseJson, for a
 * View that adds nothing to BaseView.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.zhihui.app.base.BaseView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.TakeLessonsEntity;

import io.reactivex.Observable;

public interface CourseRecommandContract {
    interface View extends BaseView {

    }

    interface Model extends IModel {
        Observable<BaseJson<TakeLessonsEntity>> getTakeLessonsData();
    }
}
