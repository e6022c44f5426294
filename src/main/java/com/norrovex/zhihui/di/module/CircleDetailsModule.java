/*
 * Holds the View passed in at construction and exposes it, together with a CircleDetailsModel,
 * under the CircleDetailsContract interfaces as activity-scoped bindings.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.CircleDetailsContract;
import com.norrovex.zhihui.mvp.model.CircleDetailsModel;

import dagger.Provides;

@dagger.Module
public class CircleDetailsModule {
    private CircleDetailsContract.View view;

    /**
     * 构建CircleDetailsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CircleDetailsModule(CircleDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CircleDetailsContract.View provideCircleDetailsView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    CircleDetailsContract.Model provideCircleDetailsModel(CircleDetailsModel model) {
        return model;
    }
}
