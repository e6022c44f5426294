package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.SerialCoursesHookModule;
import com.norrovex.zhihui.mvp.ui.activity.SerialCoursesHookActivity;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SerialCoursesHookModule.class)
public interface SerialCoursesHookComponent {
    void inject(SerialCoursesHookActivity activity);
}
