/*
 * Binds the HooklCoursesContract view and model into Dagger at fragment scope, unlike the
 * activity-scoped sibling modules, so it belongs in a fragment-scoped component.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.norrovex.zhihui.mvp.contract.HooklCoursesContract;
import com.norrovex.zhihui.mvp.model.HooklCoursesModel;

import dagger.Provides;

@dagger.Module
public class HooklCoursesModule {
    private HooklCoursesContract.View view;

    /**
     * 构建HooklCoursesModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public HooklCoursesModule(HooklCoursesContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    HooklCoursesContract.View provideHooklCoursesView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    HooklCoursesContract.Model provideHooklCoursesModel(HooklCoursesModel model) {
        return model;
    }
}
