package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.MySubscriptionModule;
import com.norrovex.zhihui.mvp.ui.activity.MySubscriptionActivity;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MySubscriptionModule.class)
public interface MySubscriptionComponent {
    void inject(MySubscriptionActivity activity);
}
