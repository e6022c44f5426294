/*
 * Supplies the caller's View, an empty LessonHourEntity list, an int layout id set to
 * R.layout.rcy_lesstion_hour_item, a LesstionHourAdapter built from that id and list, and a
 * CourseDetailClassHourModel typed as the contract Model. The adapter provider takes the int and
 * list bindings as parameters, so the graph resolves both before constructing it.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.contract.CourseDetailClassHourContract;
import com.norrovex.zhihui.mvp.model.CourseDetailClassHourModel;
import com.norrovex.zhihui.mvp.model.entity.LessonHourEntity;
import com.norrovex.zhihui.mvp.ui.adapter.LesstionHourAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class CourseDetailClassHourModule {
    private CourseDetailClassHourContract.View view;

    /**
     * 构建CourseDetailClassHourModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CourseDetailClassHourModule(CourseDetailClassHourContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CourseDetailClassHourContract.View provideCourseDetailClassHourView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    List<LessonHourEntity> providerLesstionHour() {
        // Starts empty; nothing in this module adds items to it.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    LesstionHourAdapter providerLesstionHourAdapter(int layoutResId, List<LessonHourEntity> hours)
    {
        return new LesstionHourAdapter(layoutResId,hours);
    }

    @ActivityScope
    @Provides
    int providerLayoutResId() {
        return R.layout.rcy_lesstion_hour_item;
    }

    @ActivityScope
    @Provides
    CourseDetailClassHourContract.Model provideCourseDetailClassHourModel(CourseDetailClassHourModel model) {
        return model;
    }
}
