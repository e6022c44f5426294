package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.SeriesLessonsModule;
import com.norrovex.zhihui.mvp.ui.fragment.SeriesLessonsFragment;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SeriesLessonsModule.class)
public interface SeriesLessonsComponent {
    void inject(SeriesLessonsFragment fragment);
}
