package com.norrovex.zhihui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.di.module.RecommendationModule;
import com.norrovex.zhihui.mvp.ui.fragment.RecommendationFragment;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RecommendationModule.class)
public interface RecommendationComponent {
    void inject(RecommendationFragment fragment);
}
