/*
 * Activity-scoped Dagger component that combines AppComponent's app-wide bindings with
 * CircleDetailsMessageModule and injects them into CircleDetailsMessageFragment.
 */
package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.CircleDetailsMessageModule;
import com.norrovex.zhihui.mvp.ui.fragment.CircleDetailsMessageFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CircleDetailsMessageModule.class)
public interface CircleDetailsMessageComponent {
    void inject(CircleDetailsMessageFragment fragment);
}
