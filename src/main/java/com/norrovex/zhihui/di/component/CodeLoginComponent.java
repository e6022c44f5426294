package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.CodeLoginModule;
import com.norrovex.zhihui.mvp.ui.activity.CodeLoginActivity;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CodeLoginModule.class)
public interface CodeLoginComponent {
    void inject(CodeLoginActivity activity);
}
