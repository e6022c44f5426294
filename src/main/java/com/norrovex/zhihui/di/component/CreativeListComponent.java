package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.CreativeListModule;
import com.norrovex.zhihui.mvp.contract.CreativeListContract;
import com.norrovex.zhihui.mvp.ui.activity.CreativeListActivity;
import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CreativeListModule.class)
public interface CreativeListComponent {
    void inject(CreativeListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CreativeListContract.View view);

        Builder appComponent(AppComponent appComponent);

        CreativeListComponent build();
    }
}
