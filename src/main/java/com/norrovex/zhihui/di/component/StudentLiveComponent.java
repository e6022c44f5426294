package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.StudentLiveModule;
import com.norrovex.zhihui.mvp.ui.activity.StudentLiveActivity;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StudentLiveModule.class)
public interface StudentLiveComponent {
    void inject(StudentLiveActivity activity);
}
