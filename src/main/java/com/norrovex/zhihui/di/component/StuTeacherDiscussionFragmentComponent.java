package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.StuTeacherDiscussionFragmentModule;
import com.norrovex.zhihui.mvp.ui.fragment.StuTeacherDiscussionFragmentFragment;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StuTeacherDiscussionFragmentModule.class)
public interface StuTeacherDiscussionFragmentComponent {
    void inject(StuTeacherDiscussionFragmentFragment fragment);
}
