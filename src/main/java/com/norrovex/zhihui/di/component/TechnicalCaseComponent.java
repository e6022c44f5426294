package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.TechnicalCaseModule;
import com.norrovex.zhihui.mvp.contract.TechnicalCaseContract;
import com.norrovex.zhihui.mvp.ui.activity.TechnicalCaseActivity;
import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TechnicalCaseModule.class)
public interface TechnicalCaseComponent {
    void inject(TechnicalCaseActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(TechnicalCaseContract.View view);

        Builder appComponent(AppComponent appComponent);

        TechnicalCaseComponent build();
    }
}
