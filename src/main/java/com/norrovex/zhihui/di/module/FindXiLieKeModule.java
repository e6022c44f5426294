/*
 * Declares the Dagger bindings for the FindXiLieKe screen. It holds the view passed to its
 * constructor and builds a FindCourseAdapter from an empty CourseBean list and a fixed layout id.
 * Every binding carries @ActivityScope, so within a component of that scope the adapter and any
 * other consumer of the list receive the same list instance. The model binding only exposes
 * FindXiLieKeModel under its contract interface.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.contract.FindXiLieKeContract;
import com.norrovex.zhihui.mvp.model.FindXiLieKeModel;
import com.norrovex.zhihui.mvp.model.entity.FindClassHourEntity;
import com.norrovex.zhihui.mvp.ui.adapter.FindCourseAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class FindXiLieKeModule {
    private FindXiLieKeContract.View view;

    /**
     * 构建FindXiLieKeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FindXiLieKeModule(FindXiLieKeContract.View view) {
        // The view is stored without a null check. A null view only fails later, in the generated
        // view factory's checkNotNull.
        this.view = view;
    }

    @ActivityScope
    @Provides
    FindXiLieKeContract.View provideFindXiLieKeView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    FindCourseAdapter provideAdapter(int layoutResId, List<FindClassHourEntity.CourseBean> data) {
        return new FindCourseAdapter(layoutResId, data);
    }

    @ActivityScope
    @Provides
    List<FindClassHourEntity.CourseBean> provideList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    int provideLayoutRes() {
        return R.layout.recyclerview_take_lessons_view_item;
    }

    @ActivityScope
    @Provides
    FindXiLieKeContract.Model provideFindXiLieKeModel(FindXiLieKeModel model) {
        return model;
    }
}
