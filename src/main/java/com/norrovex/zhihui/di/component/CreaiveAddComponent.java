package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.CreaiveAddModule;
import com.norrovex.zhihui.mvp.contract.CreaiveAddContract;
import com.norrovex.zhihui.mvp.ui.activity.CreaiveAddActivity;
import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CreaiveAddModule.class)
public interface CreaiveAddComponent {
    void inject(CreaiveAddActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CreaiveAddContract.View view);

        Builder appComponent(AppComponent appComponent);

        CreaiveAddComponent build();
    }
}
