package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.norrovex.zhihui.di.module.MiniLiveIntroModule;
import com.norrovex.zhihui.mvp.ui.fragment.MiniLiveIntroFragment;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MiniLiveIntroModule.class)
public interface MiniLiveIntroComponent {
    void inject(MiniLiveIntroFragment fragment);
}
