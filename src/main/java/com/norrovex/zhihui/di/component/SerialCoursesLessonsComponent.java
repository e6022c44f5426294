package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.norrovex.zhihui.di.module.SerialCoursesLessonsModule;
import com.norrovex.zhihui.mvp.ui.fragment.SerialCoursesLessonsFragment;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = SerialCoursesLessonsModule.class)
public interface SerialCoursesLessonsComponent {
    void inject(SerialCoursesLessonsFragment fragment);
}
