/*
 * Dagger module for the SeriesLessons screen. It stores the view given to its constructor and
 * provides it as is, and binds the contract Model to the concrete SeriesLessonsModel, which Dagger
 * constructs. Both bindings are activity-scoped, so they are shared within a scoped component.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.SeriesLessonsContract;
import com.norrovex.zhihui.mvp.model.SeriesLessonsModel;

import dagger.Provides;

@dagger.Module
public class SeriesLessonsModule {
    private SeriesLessonsContract.View view;

    /**
     * 构建SeriesLessonsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SeriesLessonsModule(SeriesLessonsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SeriesLessonsContract.View provideSeriesLessonsView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SeriesLessonsContract.Model provideSeriesLessonsModel(SeriesLessonsModel model) {
        return model;
    }
}
