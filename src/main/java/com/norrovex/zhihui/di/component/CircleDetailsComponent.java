/*
 * Activity-scoped Dagger component that combines AppComponent's app-wide bindings with
 * CircleDetailsModule and injects them into CircleDetailsActivity.
 */
package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.CircleDetailsModule;
import com.norrovex.zhihui.mvp.ui.activity.CircleDetailsActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CircleDetailsModule.class)
public interface CircleDetailsComponent {
    void inject(CircleDetailsActivity activity);
}
