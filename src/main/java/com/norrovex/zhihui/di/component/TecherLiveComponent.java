package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.TecherLiveModule;
import com.norrovex.zhihui.mvp.ui.activity.TecherLiveActivity;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TecherLiveModule.class)
public interface TecherLiveComponent {
    void inject(TecherLiveActivity activity);
}
