package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.norrovex.zhihui.di.module.MiniLivePlayBackDetailModule;
import com.norrovex.zhihui.mvp.ui.fragment.MiniLivePlayBackDetailFragment;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MiniLivePlayBackDetailModule.class)
public interface MiniLivePlayBackDetailComponent {
    void inject(MiniLivePlayBackDetailFragment fragment);
}
