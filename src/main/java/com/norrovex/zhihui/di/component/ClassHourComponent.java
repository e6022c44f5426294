/*
 * Activity-scoped Dagger component that combines AppComponent's bindings with ClassHourModule and
 * injects the result into ClassHourFragment.
 */
package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.ClassHourModule;
import com.norrovex.zhihui.mvp.ui.fragment.ClassHourFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ClassHourModule.class)
public interface ClassHourComponent {
    void inject(ClassHourFragment fragment);
}
