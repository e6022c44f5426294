package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.PointPlayerCommentsModule;
import com.norrovex.zhihui.mvp.ui.fragment.PointPlayerCommentsFragment;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PointPlayerCommentsModule.class)
public interface PointPlayerCommentsComponent {
    void inject(PointPlayerCommentsFragment fragment);
}
