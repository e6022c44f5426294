package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.norrovex.zhihui.di.module.ClassModule;
import com.norrovex.zhihui.mvp.ui.fragment.ClassFragment;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ClassModule.class)
public interface ClassComponent {
    void inject(ClassFragment fragment);
}
