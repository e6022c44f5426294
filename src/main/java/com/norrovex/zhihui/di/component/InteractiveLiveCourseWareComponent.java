package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.norrovex.zhihui.di.module.InteractiveLiveCourseWareModule;
import com.norrovex.zhihui.mvp.ui.fragment.InteractiveLiveCourseWareFragment;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = InteractiveLiveCourseWareModule.class)
public interface InteractiveLiveCourseWareComponent {
    void inject(InteractiveLiveCourseWareFragment fragment);
}
