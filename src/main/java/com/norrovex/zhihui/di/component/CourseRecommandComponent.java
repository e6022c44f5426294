/*
 * Activity-scoped Dagger component that combines AppComponent's app-wide bindings with
 * CourseRecommandModule and injects them into CourseRecommandFragment.
 */
package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.CourseRecommandModule;
import com.norrovex.zhihui.mvp.ui.fragment.CourseRecommandFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CourseRecommandModule.class)
public interface CourseRecommandComponent {
    void inject(CourseRecommandFragment fragment);
}
