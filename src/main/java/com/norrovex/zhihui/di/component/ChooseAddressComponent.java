package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.ChooseAddressModule;
import com.norrovex.zhihui.mvp.ui.activity.ChooseAddressActivity;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ChooseAddressModule.class)
public interface ChooseAddressComponent {
    void inject(ChooseAddressActivity activity);
}
