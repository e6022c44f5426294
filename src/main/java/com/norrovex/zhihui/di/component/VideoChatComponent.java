package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.VideoChatModule;
import com.norrovex.zhihui.mvp.contract.VideoChatContract;
import com.norrovex.zhihui.mvp.ui.activity.VideoChatActivity;
import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = VideoChatModule.class)
public interface VideoChatComponent {
    void inject(VideoChatActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(VideoChatContract.View view);

        Builder appComponent(AppComponent appComponent);

        VideoChatComponent build();
    }
}
