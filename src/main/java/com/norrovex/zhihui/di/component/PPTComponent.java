package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.PPTModule;
import com.norrovex.zhihui.mvp.ui.fragment.PPTFragment;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PPTModule.class)
public interface PPTComponent {
    void inject(PPTFragment fragment);
}
