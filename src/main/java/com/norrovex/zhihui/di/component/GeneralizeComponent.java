/*
 * Activity-scoped Dagger component that combines AppComponent's bindings with GeneralizeModule and
 * injects the result into GeneralizeActivity.
 */
package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.GeneralizeModule;
import com.norrovex.zhihui.mvp.ui.activity.GeneralizeActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = GeneralizeModule.class)
public interface GeneralizeComponent {
    void inject(GeneralizeActivity activity);
}
