package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.ClassDetailModule;
import com.norrovex.zhihui.mvp.ui.activity.ClassDetailActivity;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ClassDetailModule.class)
public interface ClassDetailComponent {
    void inject(ClassDetailActivity activity);
}
