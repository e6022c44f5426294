package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.StuPPTModule;
import com.norrovex.zhihui.mvp.ui.fragment.StuPPTFragment;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StuPPTModule.class)
public interface StuPPTComponent {
    void inject(StuPPTFragment fragment);
}
