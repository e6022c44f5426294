package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.QuPinTuanModule;
import com.norrovex.zhihui.mvp.ui.activity.QuPinTuanActivity;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = QuPinTuanModule.class)
public interface QuPinTuanComponent {
    void inject(QuPinTuanActivity activity);
}
