/*
 * Activity-scoped Dagger component that combines AppComponent's bindings with FindXiLieKeModule
 * and injects the result into FindXiLieKeFragment.
 */
package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.FindXiLieKeModule;
import com.norrovex.zhihui.mvp.ui.fragment.FindXiLieKeFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FindXiLieKeModule.class)
public interface FindXiLieKeComponent {
    void inject(FindXiLieKeFragment fragment);
}
