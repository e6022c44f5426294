package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.norrovex.zhihui.di.module.MiniLiveCourseWareModule;
import com.norrovex.zhihui.mvp.ui.fragment.MiniLiveCourseWareFragment;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MiniLiveCourseWareModule.class)
public interface MiniLiveCourseWareComponent {
    void inject(MiniLiveCourseWareFragment fragment);
}
