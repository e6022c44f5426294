package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.VideoRecordingModule;
import com.norrovex.zhihui.mvp.ui.activity.VideoRecordingActivity;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = VideoRecordingModule.class)
public interface VideoRecordingComponent {
    void inject(VideoRecordingActivity activity);
}
