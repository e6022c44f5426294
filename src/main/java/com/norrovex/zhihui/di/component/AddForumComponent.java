package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.AddForumModule;
import com.norrovex.zhihui.mvp.ui.activity.AddForumActivity;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AddForumModule.class)
public interface AddForumComponent {
    void inject(AddForumActivity activity);
}
