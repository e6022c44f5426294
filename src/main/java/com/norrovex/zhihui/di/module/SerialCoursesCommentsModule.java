/*
 * Dagger module for the serial course comments screen. It hands out the view passed to its
 * constructor, exposes a SerialCoursesCommentsModel as the contract model, and builds a
 * PointPlayCommentsAdapter over a list of PointPlayCommentsEntity. Because provideList and
 * provideAdapter share the activity scope, one scoped component gives the adapter the same list
 * object that other injections of that list type receive.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.SerialCoursesCommentsContract;
import com.norrovex.zhihui.mvp.model.SerialCoursesCommentsModel;
import com.norrovex.zhihui.mvp.model.entity.PointPlayCommentsEntity;
import com.norrovex.zhihui.mvp.ui.adapter.PointPlayCommentsAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * Dagger.Module 构建 Presenter 的辅助类
 * ================================================
 */
@dagger.Module
public class SerialCoursesCommentsModule {
    /**
     * Set only by the constructor and returned as is by provideSerialCoursesCommentsView.
     */
    private SerialCoursesCommentsContract.View view;

    /**
     * 构建 SerialCoursesCommentsModule 时,将 View 的实现类传进来,这样就可以提供 View 的实现类给 Presenter
     *
     * @param view
     */
    public SerialCoursesCommentsModule(SerialCoursesCommentsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SerialCoursesCommentsContract.View provideSerialCoursesCommentsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SerialCoursesCommentsContract.Model provideSerialCoursesCommentsModel(SerialCoursesCommentsModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    PointPlayCommentsAdapter provideAdapter(List<PointPlayCommentsEntity> list) {
        return new PointPlayCommentsAdapter(list);
    }

    @ActivityScope
    @Provides
    List<PointPlayCommentsEntity> provideList() {
        // Starts empty. Each call makes a new ArrayList; the scope makes it a single list per
        // component.
        return new ArrayList<>();
    }

}
