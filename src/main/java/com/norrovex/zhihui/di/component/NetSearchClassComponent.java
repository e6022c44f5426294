package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.NetSearchClassModule;
import com.norrovex.zhihui.mvp.ui.fragment.NetSearchClassFragment;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = NetSearchClassModule.class)
public interface NetSearchClassComponent {
    void inject(NetSearchClassFragment fragment);
}
