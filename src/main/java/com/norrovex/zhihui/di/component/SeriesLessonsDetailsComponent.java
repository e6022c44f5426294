package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.SeriesLessonsDetailsModule;
import com.norrovex.zhihui.mvp.ui.activity.SeriesLessonsDetailsActivity;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SeriesLessonsDetailsModule.class)
public interface SeriesLessonsDetailsComponent {
    void inject(SeriesLessonsDetailsActivity activity);
}
