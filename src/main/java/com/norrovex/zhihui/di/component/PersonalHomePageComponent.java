package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.PersonalHomePageModule;
import com.norrovex.zhihui.mvp.ui.activity.PersonalHomePageActivity;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PersonalHomePageModule.class)
public interface PersonalHomePageComponent {
    void inject(PersonalHomePageActivity activity);
}
