package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.norrovex.zhihui.di.module.TrackListModule;
import com.norrovex.zhihui.mvp.ui.fragment.TrackListFragment;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = TrackListModule.class)
public interface TrackListComponent {
    void inject(TrackListFragment fragment);
}
