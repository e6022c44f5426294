/*
 * Provides the find screen's View, as given to the constructor, and its Model, taken from the
 * graph as FindModel, each under its FindContract interface and ActivityScope.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.FindContract;
import com.norrovex.zhihui.mvp.model.FindModel;

import dagger.Module;
import dagger.Provides;

@Module
public class FindModule {
    private FindContract.View view;

    /**
     * 构建FindModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public FindModule(FindContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FindContract.View provideFindView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    FindContract.Model provideFindModel(FindModel model) {
        return model;
    }

}
