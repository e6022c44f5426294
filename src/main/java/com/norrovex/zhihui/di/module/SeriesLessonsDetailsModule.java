/*
 * Dagger module for the SeriesLessonsDetails screen. The constructor captures the view
 * implementation, which is then provided unchanged. The contract Model is bound to the concrete
 * SeriesLessonsDetailsModel, which Dagger constructs. Both bindings are activity-scoped, so one
 * view and one model are shared within a scoped component.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.SeriesLessonsDetailsContract;
import com.norrovex.zhihui.mvp.model.SeriesLessonsDetailsModel;

import dagger.Provides;

@dagger.Module
public class SeriesLessonsDetailsModule {
    private SeriesLessonsDetailsContract.View view;

    /**
     * 构建SeriesLessonsDetailsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SeriesLessonsDetailsModule(SeriesLessonsDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SeriesLessonsDetailsContract.View provideSeriesLessonsDetailsView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SeriesLessonsDetailsContract.Model provideSeriesLessonsDetailsModel(SeriesLessonsDetailsModel model) {
        return model;
    }
}
