package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.QualityCourseModule;
import com.norrovex.zhihui.mvp.ui.activity.QualityCourseActivity;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = QualityCourseModule.class)
public interface QualityCourseComponent {
    void inject(QualityCourseActivity activity);
}
