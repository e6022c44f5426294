/*
 * Activity-scoped Dagger component that combines AppComponent's bindings with FindLiveHomeModule
 * and injects the result into FindLiveHomeFragment.
 */
package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.FindLiveHomeModule;
import com.norrovex.zhihui.mvp.ui.fragment.FindLiveHomeFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FindLiveHomeModule.class)
public interface FindLiveHomeComponent {
    void inject(FindLiveHomeFragment fragment);
}
