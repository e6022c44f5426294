package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.MoneyTopUpModule;
import com.norrovex.zhihui.mvp.ui.activity.MoneyTopUpActivity;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MoneyTopUpModule.class)
public interface MoneyTopUpComponent {
    void inject(MoneyTopUpActivity activity);
}
