/*
 * Binds the intro screen's dependencies: the View passed to the constructor, the
 * MiniLiveIntroModel as its contract Model, an initially empty CourseWareEntity list, and a
 * CourseWaresAdapter built on that list. In a component of the matching scope, the list and the
 * adapter are each made once, so the adapter wraps the same list that other injectees receive.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.norrovex.zhihui.mvp.contract.MiniLiveIntroContract;
import com.norrovex.zhihui.mvp.model.MiniLiveIntroModel;
import com.norrovex.zhihui.mvp.model.entity.CourseWareEntity;
import com.norrovex.zhihui.mvp.ui.adapter.CourseWaresAdapter;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link Module} 的使用, 将 MiniLiveIntroModel 与 {@link MiniLiveIntroContract.Model} 绑定
 */
@Module
public class MiniLiveIntroModule {
    private final MiniLiveIntroContract.View view;

    /**
     * 构建 MiniLiveIntroModule 时,将 View 的实现类传进来,这样就可以提供 View 的实现类给 Presenter
     */
    public MiniLiveIntroModule(MiniLiveIntroContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    MiniLiveIntroContract.View provideMiniLiveIntroView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    MiniLiveIntroContract.Model provideMiniLiveIntroModel(MiniLiveIntroModel model) {
        return model;
    }
    @FragmentScope
    @Provides
    List<CourseWareEntity> providerCourseWare() {
        // Each call makes a new, empty list; the scope annotation is what keeps a component from
        // calling this more than once.
        return new ArrayList<>();
    }
    @FragmentScope
    @Provides
    CourseWaresAdapter providerCourseWaresAdapter(List<CourseWareEntity> list){
        return new CourseWaresAdapter(list);
    }
}
