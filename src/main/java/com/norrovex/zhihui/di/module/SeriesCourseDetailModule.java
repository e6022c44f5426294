/*
 * Dagger module for the series course detail screen that binds two contracts: the view given to
 * its constructor, and a ready-built SeriesCourseDetailModel as the contract model. Both methods
 * carry the activity scope.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.SeriesCourseDetailContract;
import com.norrovex.zhihui.mvp.model.SeriesCourseDetailModel;

import dagger.Provides;

/**
 * ================================================
 * Dagger.Module 构建 Presenter 的辅助类
 * ================================================
 */
@dagger.Module
public class SeriesCourseDetailModule {
    /**
     * Assigned once in the constructor and returned as is; a null view makes the view factory's
     * get throw.
     */
    private SeriesCourseDetailContract.View view;

    /**
     * 构建 SeriesCourseDetailModule 时,将 View 的实现类传进来,这样就可以提供 View 的实现类给 Presenter
     *
     * @param view
     */
    public SeriesCourseDetailModule(SeriesCourseDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SeriesCourseDetailContract.View provideSeriesCourseDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SeriesCourseDetailContract.Model provideSeriesCourseDetailModel(SeriesCourseDetailModel model) {
        return model;
    }
}
