package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.norrovex.zhihui.di.module.InteractiveLiveDetailModule;
import com.norrovex.zhihui.mvp.ui.fragment.InteractiveLiveDetailFragment;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = InteractiveLiveDetailModule.class)
public interface InteractiveLiveDetailComponent {
    void inject(InteractiveLiveDetailFragment fragment);
}
