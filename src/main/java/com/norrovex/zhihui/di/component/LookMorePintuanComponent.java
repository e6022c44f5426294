package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.LookMorePintuanModule;
import com.norrovex.zhihui.mvp.ui.activity.LookMorePintuanActivity;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LookMorePintuanModule.class)
public interface LookMorePintuanComponent {
    void inject(LookMorePintuanActivity activity);
}
