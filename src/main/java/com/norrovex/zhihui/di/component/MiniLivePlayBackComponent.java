package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.MiniLivePlayBackModule;
import com.norrovex.zhihui.mvp.ui.activity.MiniLivePlayBackActivity;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MiniLivePlayBackModule.class)
public interface MiniLivePlayBackComponent {
    void inject(MiniLivePlayBackActivity activity);
}
