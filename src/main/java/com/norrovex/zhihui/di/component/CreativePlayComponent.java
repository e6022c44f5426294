package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.CreativePlayModule;
import com.norrovex.zhihui.mvp.ui.activity.CreativePlayActivity;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CreativePlayModule.class)
public interface CreativePlayComponent {
    void inject(CreativePlayActivity activity);
}
