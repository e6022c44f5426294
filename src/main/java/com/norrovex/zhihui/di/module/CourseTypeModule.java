/*
 * Binds the course-type view given to the constructor and exposes the injected CourseTypeModel as
 * the contract's Model, each under @FragmentScope.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.norrovex.zhihui.mvp.contract.CourseTypeContract;
import com.norrovex.zhihui.mvp.model.CourseTypeModel;

import dagger.Provides;

@dagger.Module
public class CourseTypeModule {

    private final CourseTypeContract.View view;

    public CourseTypeModule(CourseTypeContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    CourseTypeContract.View provideCourseTypeView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    CourseTypeContract.Model provideCourseTypeModel(CourseTypeModel model) {
        // Returns the injected instance unchanged, so the contract binding and the concrete model
        // are one object.
        return model;
    }

}
