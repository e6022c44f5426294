package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.HomeRecommendationModule;
import com.norrovex.zhihui.mvp.ui.fragment.HomeRecommendationFragment;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = HomeRecommendationModule.class)
public interface HomeRecommendationComponent {
    void inject(HomeRecommendationFragment fragment);
}
