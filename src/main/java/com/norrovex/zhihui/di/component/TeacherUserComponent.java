package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.norrovex.zhihui.di.module.TeacherUserModule;
import com.norrovex.zhihui.mvp.contract.TeacherUserContract;
import com.norrovex.zhihui.mvp.ui.fragment.TeacherUserFragment;
import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = TeacherUserModule.class)
public interface TeacherUserComponent {
    void inject(TeacherUserFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(TeacherUserContract.View view);

        Builder appComponent(AppComponent appComponent);

        TeacherUserComponent build();
    }
}
