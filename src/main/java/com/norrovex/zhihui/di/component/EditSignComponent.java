package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.EditSignModule;
import com.norrovex.zhihui.mvp.ui.activity.EditSignActivity;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = EditSignModule.class)
public interface EditSignComponent {
    void inject(EditSignActivity activity);
}
