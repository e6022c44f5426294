/*
 * Supplies the CourseGivingContract.View given to its constructor, an empty GivingUserEntity list,
 * a GivingUserAdapter built around that list, and a CourseGivingModel typed as
 * CourseGivingContract.Model. The adapter binding takes the list binding as its parameter, so the
 * graph resolves the list first.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.CourseGivingContract;
import com.norrovex.zhihui.mvp.model.CourseGivingModel;
import com.norrovex.zhihui.mvp.model.entity.GivingUserEntity;
import com.norrovex.zhihui.mvp.ui.adapter.GivingUserAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class CourseGivingModule {
    private CourseGivingContract.View view;

    /**
     * 构建CourseGivingModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CourseGivingModule(CourseGivingContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CourseGivingContract.View provideCourseGivingView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    GivingUserAdapter provideAdapter(List<GivingUserEntity> mList) {
        return new GivingUserAdapter(mList);
    }

    @ActivityScope
    @Provides
    List<GivingUserEntity> provideData() {
        // Starts empty because this module adds no items; as an @ActivityScope binding the same
        // list can be shared by everything in that scope.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    CourseGivingContract.Model provideCourseGivingModel(CourseGivingModel model) {
        return model;
    }
}
