package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.AudioBookModule;
import com.norrovex.zhihui.mvp.ui.activity.AudioBookActivity;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AudioBookModule.class)
public interface AudioBookComponent {
    void inject(AudioBookActivity activity);
}
