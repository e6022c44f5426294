package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.norrovex.zhihui.di.module.ChildCourseTypeTwoModule;
import com.norrovex.zhihui.mvp.ui.fragment.ChildCourseTypeTwoFragment;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ChildCourseTypeTwoModule.class)
public interface ChildCourseTypeTwoComponent {
    void inject(ChildCourseTypeTwoFragment fragment);
}
