package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.PointPlayModule;
import com.norrovex.zhihui.mvp.ui.activity.PointPlayActivity;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PointPlayModule.class)
public interface PointPlayComponent {
    void inject(PointPlayActivity activity);
}
