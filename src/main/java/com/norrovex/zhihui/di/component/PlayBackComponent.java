package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.norrovex.zhihui.di.module.PlayBackModule;
import com.norrovex.zhihui.mvp.contract.PlayBackContract;
import com.norrovex.zhihui.mvp.ui.fragment.PlayBackFragment;
import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = PlayBackModule.class)
public interface PlayBackComponent {
    void inject(PlayBackFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PlayBackContract.View view);

        Builder appComponent(AppComponent appComponent);

        PlayBackComponent build();
    }
}
