/*
 * Supplies the take-lessons tab screen's dependencies to a Dagger graph: the View handed in at
 * construction, the Model binding, an empty course list and an adapter built over that list. Every
 * binding is activity-scoped, so one component hands the same instance to every injection point.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.TakeLessonsTabsContract;
import com.norrovex.zhihui.mvp.model.TakeLessonsTabsModel;
import com.norrovex.zhihui.mvp.model.entity.CourseTypeCourseEntity;
import com.norrovex.zhihui.mvp.ui.adapter.CourseTypeCourseAdapter;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class TakeLessonsTabsModule {
    /**
     * Set only by the constructor and returned unchanged by provideTakeLessonsTabsView.
     */
    private TakeLessonsTabsContract.View view;

    /**
     * 构建TakeLessonsTabsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TakeLessonsTabsModule(TakeLessonsTabsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TakeLessonsTabsContract.View provideTakeLessonsTabsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TakeLessonsTabsContract.Model provideTakeLessonsTabsModel(TakeLessonsTabsModel model) {
        return model;
    }


    @ActivityScope
    @Provides
    List<CourseTypeCourseEntity> provideList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    CourseTypeCourseAdapter provideAdapter(List<CourseTypeCourseEntity> list) {
        return new CourseTypeCourseAdapter(list);
    }
}
