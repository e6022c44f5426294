/*
 * Provides two activity-scoped bindings for the GraphicDetails screen. The first is the View
 * passed to the constructor, returned unchanged. The second exposes GraphicDetailsModel, obtained
 * from Dagger, as GraphicDetailsContract.Model.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.GraphicDetailsContract;
import com.norrovex.zhihui.mvp.model.GraphicDetailsModel;

import dagger.Provides;

/**
 * 图文详情
 */

@dagger.Module
public class GraphicDetailsModule {
    private GraphicDetailsContract.View view;

    /**
     * 构建GraphicDetailsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public GraphicDetailsModule(GraphicDetailsContract.View view) {
        // The view is stored without a null check. A null view fails only in the generated view
        // factory's checkNotNull.
        this.view = view;
    }

    @ActivityScope
    @Provides
    GraphicDetailsContract.View provideGraphicDetailsView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    GraphicDetailsContract.Model provideGraphicDetailsModel(GraphicDetailsModel model) {
        return model;
    }
}
