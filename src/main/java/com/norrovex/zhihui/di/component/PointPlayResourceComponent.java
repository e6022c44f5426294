package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.norrovex.zhihui.di.module.PointPlayResourceModule;
import com.norrovex.zhihui.mvp.ui.fragment.PointPlayResourceFragment;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = PointPlayResourceModule.class)
public interface PointPlayResourceComponent {
    void inject(PointPlayResourceFragment fragment);
}
