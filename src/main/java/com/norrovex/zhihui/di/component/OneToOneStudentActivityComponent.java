package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.OneToOneStudentActivityModule;
import com.norrovex.zhihui.mvp.ui.activity.OneToOneStudentActivityActivity;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OneToOneStudentActivityModule.class)
public interface OneToOneStudentActivityComponent {
    void inject(OneToOneStudentActivityActivity activity);
}
