package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.norrovex.zhihui.di.module.PointPlayerIntroFragmentModule;
import com.norrovex.zhihui.mvp.contract.PointPlayerIntroFragmentContract;
import com.norrovex.zhihui.mvp.ui.fragment.PointPlayerIntroFragment;
import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = PointPlayerIntroFragmentModule.class)
public interface PointPlayerIntroFragmentComponent {
    void inject(PointPlayerIntroFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PointPlayerIntroFragmentContract.View view);

        Builder appComponent(AppComponent appComponent);

        PointPlayerIntroFragmentComponent build();
    }
}
