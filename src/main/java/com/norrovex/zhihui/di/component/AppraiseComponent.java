/*
 * Activity-scoped Dagger component that combines AppComponent's bindings with AppraiseModule and
 * injects them into AppraiseFragment.
 */
package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.AppraiseModule;
import com.norrovex.zhihui.mvp.ui.fragment.AppraiseFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AppraiseModule.class)
public interface AppraiseComponent {
    void inject(AppraiseFragment fragment);
}
