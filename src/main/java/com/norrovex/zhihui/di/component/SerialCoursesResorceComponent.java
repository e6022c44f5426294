package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.norrovex.zhihui.di.module.SerialCoursesResorceModule;
import com.norrovex.zhihui.mvp.ui.fragment.SerialCoursesResorceFragment;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = SerialCoursesResorceModule.class)
public interface SerialCoursesResorceComponent {
    void inject(SerialCoursesResorceFragment fragment);
}
