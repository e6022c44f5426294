/*
 * Feeds the courseware screen's Dagger graph two bindings, both under ActivityScope: the View
 * given to the constructor, and a CoursewareModel taken from the graph and handed out as
 * CoursewareContract.Model.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.CoursewareContract;
import com.norrovex.zhihui.mvp.model.CoursewareModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CoursewareModule {
    private CoursewareContract.View view;

    /**
     * 构建CoursewareModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public CoursewareModule(CoursewareContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CoursewareContract.View provideCoursewareView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    CoursewareContract.Model provideCoursewareModel(CoursewareModel model) {
        return model;
    }

}
