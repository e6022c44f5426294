package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.SignInWayModule;
import com.norrovex.zhihui.mvp.ui.activity.SignInWayActivity;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SignInWayModule.class)
public interface SignInWayComponent {
    void inject(SignInWayActivity activity);
}
