package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.StuMSequenceModule;
import com.norrovex.zhihui.mvp.ui.fragment.StuMSequenceFragment;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StuMSequenceModule.class)
public interface StuMSequenceComponent {
    void inject(StuMSequenceFragment fragment);
}
