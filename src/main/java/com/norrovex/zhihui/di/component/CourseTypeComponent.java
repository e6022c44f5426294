package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.norrovex.zhihui.di.module.CourseTypeModule;
import com.norrovex.zhihui.mvp.ui.fragment.CourseTypeFragment;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = CourseTypeModule.class)
public interface CourseTypeComponent {
    void inject(CourseTypeFragment fragment);
}
