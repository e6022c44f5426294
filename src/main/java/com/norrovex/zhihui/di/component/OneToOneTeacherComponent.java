package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.OneToOneTeacherModule;
import com.norrovex.zhihui.mvp.ui.activity.OneToOneTeacherActivity;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OneToOneTeacherModule.class)
public interface OneToOneTeacherComponent {
    void inject(OneToOneTeacherActivity activity);
}
