package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.norrovex.zhihui.di.module.ChatRoomModule;
import com.norrovex.zhihui.mvp.ui.fragment.ChatRoomFragment;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ChatRoomModule.class)
public interface ChatRoomComponent {
    void inject(ChatRoomFragment fragment);
}
