package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.TakeLessonsTabsModule;
import com.norrovex.zhihui.mvp.ui.fragment.TakeLessonsTabsFragment;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TakeLessonsTabsModule.class)
public interface TakeLessonsTabsComponent {
    void inject(TakeLessonsTabsFragment fragment);
}
