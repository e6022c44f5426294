package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.CreativeAddModule;
import com.norrovex.zhihui.mvp.contract.CreativeAddContract;
import com.norrovex.zhihui.mvp.ui.activity.CreativeAddActivity;
import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CreativeAddModule.class)
public interface CreativeAddComponent {
    void inject(CreativeAddActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CreativeAddContract.View view);

        Builder appComponent(AppComponent appComponent);

        CreativeAddComponent build();
    }
}
