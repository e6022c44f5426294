/*
 * Binds the home recommendation screen's view and model into Dagger at activity scope, exposing
 * both to the presenter only through HomeRecommendationContract interfaces.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.HomeRecommendationContract;
import com.norrovex.zhihui.mvp.model.HomeRecommendationModel;

import dagger.Provides;

@dagger.Module
public class HomeRecommendationModule {
    private HomeRecommendationContract.View view;

    /**
     * 构建HomeRecommendationModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public HomeRecommendationModule(HomeRecommendationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HomeRecommendationContract.View provideHomeRecommendationView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    HomeRecommendationContract.Model provideHomeRecommendationModel(HomeRecommendationModel model) {
        return model;
    }
}
