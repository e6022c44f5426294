/*
 * Activity-scoped Dagger component that combines AppComponent's bindings with CompileModule and
 * injects them into CompileActivity.
 */
package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.CompileModule;
import com.norrovex.zhihui.mvp.ui.activity.CompileActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CompileModule.class)
public interface CompileComponent {
    void inject(CompileActivity activity);
}
