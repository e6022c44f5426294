package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.TextModule;
import com.norrovex.zhihui.mvp.ui.fragment.TextFragment;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TextModule.class)
public interface TextComponent {
    void inject(TextFragment fragment);
}
