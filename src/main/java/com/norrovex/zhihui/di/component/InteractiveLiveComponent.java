package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.InteractiveLiveModule;
import com.norrovex.zhihui.mvp.ui.activity.InteractiveLiveActivity;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = InteractiveLiveModule.class)
public interface InteractiveLiveComponent {
    void inject(InteractiveLiveActivity activity);
}
