package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.UserAgreementModule;
import com.norrovex.zhihui.mvp.ui.activity.UserAgreementActivity;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UserAgreementModule.class)
public interface UserAgreementComponent {
    void inject(UserAgreementActivity activity);
}
