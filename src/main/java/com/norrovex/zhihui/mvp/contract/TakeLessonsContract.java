/*
 * Declares a View that is handed a ready TakeLessonsPageAdapter and exposes a FragmentManager, and
 * a Model that loads take-lessons data and all course types.
 */
package com.norrovex.zhihui.mvp.contract;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.mvp.IModel;
import com.norrovex.zhihui.app.base.BaseView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CourseTagTypeEntity;
import com.norrovex.zhihui.mvp.model.entity.TakeLessonsEntity;
import com.norrovex.zhihui.mvp.ui.adapter.TakeLessonsPageAdapter;

import io.reactivex.Observable;

import java.util.List;

public interface TakeLessonsContract {
    interface View extends BaseView {

        void bindAdapter(TakeLessonsPageAdapter adapter);

        FragmentManager getManager();
    }

    interface Model extends IModel {
        /**
         * Neither Model call takes a token or a user id.
         */
        Observable<BaseJson<TakeLessonsEntity>> getTakeLessonsData();

        Observable<BaseJson<List<CourseTagTypeEntity>>> listAllCourseType();
    }
}
