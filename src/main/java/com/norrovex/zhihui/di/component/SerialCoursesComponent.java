package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.SerialCoursesModule;
import com.norrovex.zhihui.mvp.ui.activity.SerialCoursesActivity;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SerialCoursesModule.class)
public interface SerialCoursesComponent {
    void inject(SerialCoursesActivity activity);
}
