package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.CoursewareModule;
import com.norrovex.zhihui.mvp.ui.fragment.CoursewareFragment;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CoursewareModule.class)
public interface CoursewareComponent {
    void inject(CoursewareFragment fragment);
}
