/*
 * Activity-scoped Dagger component that combines AppComponent's app-wide bindings with
 * HomeObjectTabModule and injects them into HomeObjectTabFragment.
 */
package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.HomeObjectTabModule;
import com.norrovex.zhihui.mvp.ui.fragment.HomeObjectTabFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = HomeObjectTabModule.class)
public interface HomeObjectTabComponent {
    void inject(HomeObjectTabFragment fragment);
}
