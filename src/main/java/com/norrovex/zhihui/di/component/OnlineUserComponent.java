package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.norrovex.zhihui.di.module.OnlineUserModule;
import com.norrovex.zhihui.mvp.ui.fragment.OnlineUserFragment;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = OnlineUserModule.class)
public interface OnlineUserComponent {
    void inject(OnlineUserFragment fragment);
}
