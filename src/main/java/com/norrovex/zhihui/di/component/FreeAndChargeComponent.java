/*
 * Activity-scoped Dagger component that combines AppComponent's app-wide bindings with
 * FreeAndChargeModule and injects them into FreeAndChargeActivity.
 */
package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.FreeAndChargeModule;
import com.norrovex.zhihui.mvp.ui.activity.FreeAndChargeActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FreeAndChargeModule.class)
public interface FreeAndChargeComponent {
    void inject(FreeAndChargeActivity activity);
}
