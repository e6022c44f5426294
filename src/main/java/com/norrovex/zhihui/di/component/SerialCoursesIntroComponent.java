package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.norrovex.zhihui.di.module.SerialCoursesIntroModule;
import com.norrovex.zhihui.mvp.ui.fragment.SerialCoursesIntroFragment;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = SerialCoursesIntroModule.class)
public interface SerialCoursesIntroComponent {
    void inject(SerialCoursesIntroFragment fragment);
}
