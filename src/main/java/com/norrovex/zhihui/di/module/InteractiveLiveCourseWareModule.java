/*
 * Binds the course-ware screen for a fragment-scoped component. It provides the view passed in at
 * construction, the injected concrete model as the contract model, and an empty course-ware list.
 * The adapter is built from that list, and because the list is FragmentScope, the component hands
 * the adapter the same list instance it gives to other consumers.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.norrovex.zhihui.mvp.contract.InteractiveLiveCourseWareContract;
import com.norrovex.zhihui.mvp.model.InteractiveLiveCourseWareModel;
import com.norrovex.zhihui.mvp.model.entity.CourseWareEntity;
import com.norrovex.zhihui.mvp.ui.adapter.CourseWaresAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
//构建InteractiveLiveCourseWareModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
public class InteractiveLiveCourseWareModule {
    private final InteractiveLiveCourseWareContract.View view;

    /**
     * 构建InteractiveLiveCourseWareModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public InteractiveLiveCourseWareModule(InteractiveLiveCourseWareContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    InteractiveLiveCourseWareContract.View provideInteractiveLiveCourseWareView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    InteractiveLiveCourseWareContract.Model provideInteractiveLiveCourseWareModel(InteractiveLiveCourseWareModel model) {
        return model;
    }

    @FragmentScope
    @Provides
    List<CourseWareEntity> providerCourseWare() {
        // A new empty ArrayList. Under FragmentScope, one instance is shared inside the component,
        // including with the adapter provider below.
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    CourseWaresAdapter providerCourseWaresAdapter(List<CourseWareEntity> list) {
        return new CourseWaresAdapter(list);
    }
}
