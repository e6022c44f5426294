package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.LargeLiveModule;
import com.norrovex.zhihui.mvp.ui.activity.LargeLiveActivity;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LargeLiveModule.class)
public interface LargeLiveComponent {
    void inject(LargeLiveActivity activity);
}
