/*
 * Activity-scoped Dagger component that combines AppComponent's app-wide bindings with
 * CourseDetailsModule and injects them into CourseDetailsActivity.
 */
package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.CourseDetailsModule;
import com.norrovex.zhihui.mvp.ui.activity.CourseDetailsActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CourseDetailsModule.class)
public interface CourseDetailsComponent {
    void inject(CourseDetailsActivity activity);
}
