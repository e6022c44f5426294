/*
 * Activity-scoped Dagger component that combines AppComponent's bindings with FindModule and
 * injects them into FindFragment.
 */
package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.FindModule;
import com.norrovex.zhihui.mvp.ui.fragment.FindFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FindModule.class)
public interface FindComponent {
    void inject(FindFragment fragment);
}
