package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.norrovex.zhihui.di.module.ForumModule;
import com.norrovex.zhihui.mvp.ui.fragment.ForumFragment;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ForumModule.class)
public interface ForumComponent {
    void inject(ForumFragment fragment);
}
