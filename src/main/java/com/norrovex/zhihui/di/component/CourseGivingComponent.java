/*
 * Activity-scoped Dagger component that combines AppComponent's bindings with CourseGivingModule
 * and injects the result into CourseGivingActivity.
 */
package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.CourseGivingModule;
import com.norrovex.zhihui.mvp.ui.activity.CourseGivingActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CourseGivingModule.class)
public interface CourseGivingComponent {
    void inject(CourseGivingActivity activity);
}
