package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.MiniLiveModule;
import com.norrovex.zhihui.mvp.ui.activity.MiniLiveActivity;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MiniLiveModule.class)
public interface MiniLiveComponent {
    void inject(MiniLiveActivity activity);
}
