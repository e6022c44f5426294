/*
 * Activity-scoped Dagger component that combines AppComponent's app-wide bindings with
 * GraphicDetailsModule and injects them into GraphicDetailsFragment.
 */
package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.GraphicDetailsModule;
import com.norrovex.zhihui.mvp.ui.fragment.GraphicDetailsFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = GraphicDetailsModule.class)
public interface GraphicDetailsComponent {
    void inject(GraphicDetailsFragment fragment);
}
