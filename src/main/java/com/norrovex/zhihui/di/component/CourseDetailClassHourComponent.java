/*
 * Activity-scoped Dagger component that combines AppComponent's app-wide bindings with
 * CourseDetailClassHourModule and injects them into CourseDetailClassHourFragment.
 */
package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.CourseDetailClassHourModule;
import com.norrovex.zhihui.mvp.ui.fragment.CourseDetailClassHourFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CourseDetailClassHourModule.class)
public interface CourseDetailClassHourComponent {
    void inject(CourseDetailClassHourFragment fragment);
}
