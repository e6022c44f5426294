package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.UserModule;
import com.norrovex.zhihui.mvp.ui.fragment.UserFragment;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UserModule.class)
public interface UserComponent {
    void inject(UserFragment fragment);
}
