package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.MobileBindingNumberModule;
import com.norrovex.zhihui.mvp.ui.activity.MobileBindingNumberActivity;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MobileBindingNumberModule.class)
public interface MobileBindingNumberComponent {
    void inject(MobileBindingNumberActivity activity);
}
