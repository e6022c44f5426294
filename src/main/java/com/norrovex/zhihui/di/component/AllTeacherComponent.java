/*
 * Activity-scoped Dagger component that combines AppComponent's bindings with AllTeacherModule and
 * injects the result into AllTeacherActivity.
 */
package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.AllTeacherModule;
import com.norrovex.zhihui.mvp.ui.activity.AllTeacherActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AllTeacherModule.class)
public interface AllTeacherComponent {
    void inject(AllTeacherActivity activity);
}
