package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.ChatFragmentModule;
import com.norrovex.zhihui.mvp.ui.fragment.ChatFragmentFragment;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ChatFragmentModule.class)
public interface ChatFragmentComponent {
    void inject(ChatFragmentFragment fragment);
}
