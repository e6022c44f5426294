package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.norrovex.zhihui.di.module.MainModule;
import com.norrovex.zhihui.mvp.ui.fragment.MainFragment;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MainModule.class)
public interface MainComponent {
    void inject(MainFragment fragment);
}
