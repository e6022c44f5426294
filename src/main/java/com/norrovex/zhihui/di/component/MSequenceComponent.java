package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.MSequenceModule;
import com.norrovex.zhihui.mvp.ui.fragment.MSequenceFragment;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MSequenceModule.class)
public interface MSequenceComponent {
    void inject(MSequenceFragment fragment);
}
