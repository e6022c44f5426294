package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.LessonListModule;
import com.norrovex.zhihui.mvp.ui.activity.LessonListActivity;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LessonListModule.class)
public interface LessonListComponent {
    void inject(LessonListActivity activity);
}
