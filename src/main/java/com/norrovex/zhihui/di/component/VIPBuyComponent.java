package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.VIPBuyModule;
import com.norrovex.zhihui.mvp.ui.activity.VIPBuyActivity;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = VIPBuyModule.class)
public interface VIPBuyComponent {
    void inject(VIPBuyActivity activity);
}
