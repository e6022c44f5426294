/*
 * Activity-scoped Dagger component that combines AppComponent's bindings with AllCoursesModule and
 * injects the result into AllCoursesFragment.
 */
package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.AllCoursesModule;
import com.norrovex.zhihui.mvp.ui.fragment.AllCoursesFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AllCoursesModule.class)
public interface AllCoursesComponent {
    void inject(AllCoursesFragment fragment);
}
