/*
 * Binds the course-ware screen's View and Model for injection. The View is the instance passed to
 * the constructor, and the Model is whatever MiniLiveCourseWareModel the graph builds.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.norrovex.zhihui.mvp.contract.MiniLiveCourseWareContract;
import com.norrovex.zhihui.mvp.model.MiniLiveCourseWareModel;

import dagger.Module;
import dagger.Provides;

/**
 * {@link Module} 的使用, 将 MiniLiveCourseWareModel 与 {@link MiniLiveCourseWareContract.Model} 绑定
 */
@Module
public class MiniLiveCourseWareModule {
    /**
     * Held for the module's lifetime and returned unchanged by provideMiniLiveCourseWareView, so a
     * null passed in is only caught when the view factory null-checks it.
     */
    private final MiniLiveCourseWareContract.View view;

    /**
     * 构建 MiniLiveCourseWareModule 时,将 View 的实现类传进来,这样就可以提供 View 的实现类给 Presenter
     */
    public MiniLiveCourseWareModule(MiniLiveCourseWareContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    MiniLiveCourseWareContract.View provideMiniLiveCourseWareView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    MiniLiveCourseWareContract.Model provideMiniLiveCourseWareModel(MiniLiveCourseWareModel model) {
        return model;
    }
}
