/*
 * Activity-scoped Dagger component that combines AppComponent's bindings with ExceptionalModule
 * and injects the result into ExceptionalActivity.
 */
package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.ExceptionalModule;
import com.norrovex.zhihui.mvp.ui.activity.ExceptionalActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ExceptionalModule.class)
public interface ExceptionalComponent {
    void inject(ExceptionalActivity activity);
}
