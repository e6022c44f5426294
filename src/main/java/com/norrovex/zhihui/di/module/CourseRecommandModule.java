/*
 * Binds the dependencies of the course-recommendation screen: the View given at construction, an
 * empty list of CourseRecommendedEntity, a TakeLessonsAdapter over that list, and the Model
 * interface backed by CourseRecommandModel. Every binding carries ActivityScope.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.CourseRecommandContract;
import com.norrovex.zhihui.mvp.model.CourseRecommandModel;
import com.norrovex.zhihui.mvp.model.entity.CourseRecommendedEntity;
import com.norrovex.zhihui.mvp.ui.adapter.TakeLessonsAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class CourseRecommandModule {
    /**
     * Held only so provideCourseRecommandView can return it; it is set once in the constructor.
     */
    private CourseRecommandContract.View view;

    /**
     * 构建CourseRecommandModule时,将View的实现类传进来,这样当前可以提供View的实现类给Presenter
     *
     * @param view
     */
    public CourseRecommandModule(CourseRecommandContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CourseRecommandContract.View provideCourseRecommandView() {
        return this.view;
    }

    /**
     * Being scoped, one ArrayList is shared within a component, so the adapter and any other
     * requester of this list see the same instance.
     */
    @ActivityScope
    @Provides
    List<CourseRecommendedEntity> provideList() {
        return new ArrayList<>();
    }

    /**
     * Receives the scoped list from provideList, so the adapter is built over that shared instance
     * rather than a copy.
     */
    @ActivityScope
    @Provides
    TakeLessonsAdapter provideAdapter(List<CourseRecommendedEntity> list) {
        return new TakeLessonsAdapter(list);
    }

    /**
     * Exposes the concrete model under its contract type; CourseRecommandModel itself is obtained
     * from elsewhere in the graph.
     */
    @ActivityScope
    @Provides
    CourseRecommandContract.Model provideCourseRecommandModel(CourseRecommandModel model) {
        return model;
    }
}
