/*
 * Activity-scoped Dagger component that combines AppComponent's bindings with FindObjectModule and
 * injects the result into FindObjectFragment.
 */
package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.FindObjectModule;
import com.norrovex.zhihui.mvp.ui.fragment.FindObjectFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FindObjectModule.class)
public interface FindObjectComponent {
    void inject(FindObjectFragment fragment);
}
