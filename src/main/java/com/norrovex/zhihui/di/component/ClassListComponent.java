package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.norrovex.zhihui.di.module.ClassListModule;
import com.norrovex.zhihui.mvp.ui.fragment.ClassListFragment;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ClassListModule.class)
public interface ClassListComponent {
    void inject(ClassListFragment fragment);
}
