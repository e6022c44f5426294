package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.VoiceModule;
import com.norrovex.zhihui.mvp.ui.fragment.VoiceFragment;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = VoiceModule.class)
public interface VoiceComponent {
    void inject(VoiceFragment fragment);
}
