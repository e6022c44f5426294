/*
 * Activity-scoped Dagger component that combines AppComponent's app-wide bindings with AboutModule
 * and injects them into AboutActivity.
 */
package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.AboutModule;
import com.norrovex.zhihui.mvp.ui.activity.AboutActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AboutModule.class)
public interface AboutComponent {
    void inject(AboutActivity activity);
}
