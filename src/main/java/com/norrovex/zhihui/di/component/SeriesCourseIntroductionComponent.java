package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.SeriesCourseIntroductionModule;
import com.norrovex.zhihui.mvp.ui.fragment.SeriesCourseIntroductionFragment;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SeriesCourseIntroductionModule.class)
public interface SeriesCourseIntroductionComponent {
    void inject(SeriesCourseIntroductionFragment fragment);
}
