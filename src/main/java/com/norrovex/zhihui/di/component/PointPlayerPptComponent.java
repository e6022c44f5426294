package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.PointPlayerPptModule;
import com.norrovex.zhihui.mvp.ui.fragment.PointPlayerPptFragment;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PointPlayerPptModule.class)
public interface PointPlayerPptComponent {
    void inject(PointPlayerPptFragment fragment);
}
