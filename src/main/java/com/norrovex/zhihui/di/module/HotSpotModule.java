/*
 * Supplies the hot spot screen's view and model to Dagger at activity scope. The view comes from
 * the constructor, and the model is the injected HotSpotModel seen through its contract.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.HotSpotContract;
import com.norrovex.zhihui.mvp.model.HotSpotModel;

import dagger.Provides;

@dagger.Module
public class HotSpotModule {
    private HotSpotContract.View view;

    /**
     * 构建HotSpotModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public HotSpotModule(HotSpotContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HotSpotContract.View provideHotSpotView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    HotSpotContract.Model provideHotSpotModel(HotSpotModel model) {
        return model;
    }
}
