package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.ClassDetailLectureActivityModule;
import com.norrovex.zhihui.mvp.ui.activity.ClassDetailLectureActivity;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ClassDetailLectureActivityModule.class)
public interface ClassDetailLectureActivityComponent {
    void inject(ClassDetailLectureActivity activity);
}
