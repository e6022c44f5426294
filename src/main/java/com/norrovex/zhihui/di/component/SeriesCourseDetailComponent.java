package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.SeriesCourseDetailModule;
import com.norrovex.zhihui.mvp.ui.activity.SeriesCourseDetailActivity;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SeriesCourseDetailModule.class)
public interface SeriesCourseDetailComponent {
    void inject(SeriesCourseDetailActivity activity);
}
