package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.UploadPasswordModule;
import com.norrovex.zhihui.mvp.ui.activity.UploadPasswordActivity;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UploadPasswordModule.class)
public interface UploadPasswordComponent {
    void inject(UploadPasswordActivity activity);
}
