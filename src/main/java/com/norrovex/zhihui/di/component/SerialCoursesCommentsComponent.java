package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.SerialCoursesCommentsModule;
import com.norrovex.zhihui.mvp.ui.fragment.SerialCoursesCommentsFragment;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SerialCoursesCommentsModule.class)
public interface SerialCoursesCommentsComponent {
    void inject(SerialCoursesCommentsFragment fragment);
}
