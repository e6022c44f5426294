package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.NickNameUploadModule;
import com.norrovex.zhihui.mvp.ui.activity.NickNameUploadActivity;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = NickNameUploadModule.class)
public interface NickNameUploadComponent {
    void inject(NickNameUploadActivity activity);
}
