package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.SeriesCourseModule;
import com.norrovex.zhihui.mvp.ui.activity.SeriesCourseActivity;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SeriesCourseModule.class)
public interface SeriesCourseComponent {
    void inject(SeriesCourseActivity activity);
}
