package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.norrovex.zhihui.di.module.ChildCourseTypeOneModule;
import com.norrovex.zhihui.mvp.ui.fragment.ChildCourseTypeOneFragment;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ChildCourseTypeOneModule.class)
public interface ChildCourseTypeOneComponent {
    void inject(ChildCourseTypeOneFragment fragment);
}
