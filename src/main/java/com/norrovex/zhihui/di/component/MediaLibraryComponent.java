package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.MediaLibraryModule;
import com.norrovex.zhihui.mvp.ui.fragment.MediaLibraryFragment;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MediaLibraryModule.class)
public interface MediaLibraryComponent {
    void inject(MediaLibraryFragment fragment);
}
