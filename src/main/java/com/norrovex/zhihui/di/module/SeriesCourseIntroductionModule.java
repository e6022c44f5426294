/*
 * Dagger module for the series course introduction screen. It binds the view passed to its
 * constructor and a ready-built SeriesCourseIntroductionModel as the two contract types, both
 * under the activity scope.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.SeriesCourseIntroductionContract;
import com.norrovex.zhihui.mvp.model.SeriesCourseIntroductionModel;

import dagger.Provides;

/**
 * ================================================
 * Dagger.Module 构建 Presenter 的辅助类
 * ================================================
 */
@dagger.Module
public class SeriesCourseIntroductionModule {
    /**
     * Set only in the constructor and returned unchanged by provideSeriesCourseIntroductionView.
     */
    private SeriesCourseIntroductionContract.View view;

    /**
     * 构建 SeriesCourseIntroductionModule 时,将 View 的实现类传进来,这样就可以提供 View 的实现类给 Presenter
     *
     * @param view
     */
    public SeriesCourseIntroductionModule(SeriesCourseIntroductionContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SeriesCourseIntroductionContract.View provideSeriesCourseIntroductionView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SeriesCourseIntroductionContract.Model provideSeriesCourseIntroductionModel(SeriesCourseIntroductionModel model) {
        // Returns its argument unchanged; only the declared type changes.
        return model;
    }

}
