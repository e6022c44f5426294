/*
 * Binds the lesson list screen for an activity-scoped component: the view passed to the
 * constructor and the injected LessonListModel as the contract model.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.LessonListContract;
import com.norrovex.zhihui.mvp.model.LessonListModel;

import dagger.Provides;

@dagger.Module
//构建LessonListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
public class LessonListModule {
    private final LessonListContract.View view;

    /**
     * 构建LessonListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public LessonListModule(LessonListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LessonListContract.View provideLessonListView() {
        // Returns the constructor's view. A null stored here is rejected only when a caller goes
        // through the view factory's get.
        return this.view;
    }

    @ActivityScope
    @Provides
    LessonListContract.Model provideLessonListModel(LessonListModel model) {
        return model;
    }
}
