/*
 * Keeps the View handed to its constructor and exposes it and a CourseDetailsModel as
 * CourseDetailsContract bindings, each marked @ActivityScope.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.CourseDetailsContract;
import com.norrovex.zhihui.mvp.model.CourseDetailsModel;

import dagger.Provides;

@dagger.Module
public class CourseDetailsModule {
    private CourseDetailsContract.View view;

    /**
     * 构建CourseDetailsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CourseDetailsModule(CourseDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CourseDetailsContract.View provideCourseDetailsView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    CourseDetailsContract.Model provideCourseDetailsModel(CourseDetailsModel model) {
        return model;
    }
}
