package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.TechnicalAddModule;
import com.norrovex.zhihui.mvp.contract.TechnicalAddContract;
import com.norrovex.zhihui.mvp.ui.activity.TechnicalAddActivity;
import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TechnicalAddModule.class)
public interface TechnicalAddComponent {
    void inject(TechnicalAddActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(TechnicalAddContract.View view);

        Builder appComponent(AppComponent appComponent);

        TechnicalAddComponent build();
    }
}
