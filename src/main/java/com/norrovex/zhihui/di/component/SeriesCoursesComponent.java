package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.SeriesCoursesModule;
import com.norrovex.zhihui.mvp.ui.fragment.SeriesCoursesFragment;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SeriesCoursesModule.class)
public interface SeriesCoursesComponent {
    void inject(SeriesCoursesFragment fragment);
}
