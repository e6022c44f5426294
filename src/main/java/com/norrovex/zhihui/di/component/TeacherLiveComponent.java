package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.TeacherLiveModule;
import com.norrovex.zhihui.mvp.ui.activity.TeacherLiveActivity;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TeacherLiveModule.class)
public interface TeacherLiveComponent {
    void inject(TeacherLiveActivity activity);
}
