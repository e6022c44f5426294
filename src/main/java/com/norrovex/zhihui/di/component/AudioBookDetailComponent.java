package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.norrovex.zhihui.di.module.AudioBookDetailModule;
import com.norrovex.zhihui.mvp.ui.fragment.AudioBookDetailFragment;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = AudioBookDetailModule.class)
public interface AudioBookDetailComponent {
    void inject(AudioBookDetailFragment fragment);
}
