package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.norrovex.zhihui.di.module.AudioBookCommentsModule;
import com.norrovex.zhihui.mvp.ui.fragment.AudioBookCommentsFragment;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = AudioBookCommentsModule.class)
public interface AudioBookCommentsComponent {
    void inject(AudioBookCommentsFragment fragment);
}
