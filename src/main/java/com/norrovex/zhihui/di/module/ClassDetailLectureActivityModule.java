/*
 * Binds ClassDetailLectureActivityContract for activity-scoped injection. The View is the instance
 * given to the constructor, and the Model interface is met by an injected
 * ClassDetailLectureActivityModel returned unchanged.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.ClassDetailLectureActivityContract;
import com.norrovex.zhihui.mvp.model.ClassDetailLectureActivityModel;

import dagger.Provides;

@dagger.Module
public class ClassDetailLectureActivityModule {
    /**
     * Not final, though nothing in this class reassigns it after the constructor;
     * provideClassDetailLectureActivityView returns whatever it holds.
     */
    private ClassDetailLectureActivityContract.View view;

    /**
     * 构建ClassDetailLectureActivityModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ClassDetailLectureActivityModule(ClassDetailLectureActivityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ClassDetailLectureActivityContract.View provideClassDetailLectureActivityView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ClassDetailLectureActivityContract.Model provideClassDetailLectureActivityModel(ClassDetailLectureActivityModel model) {
        return model;
    }
}
