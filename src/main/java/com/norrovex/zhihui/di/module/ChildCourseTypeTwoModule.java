/*
 * Binds the child-course-type-two contract for fragment-scoped injection. The View is the exact
 * instance passed to the constructor. The Model interface is satisfied by whatever
 * ChildCourseTypeTwoModel the graph can build.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.norrovex.zhihui.mvp.contract.ChildCourseTypeTwoContract;
import com.norrovex.zhihui.mvp.model.ChildCourseTypeTwoModel;

import dagger.Provides;

@dagger.Module
public class ChildCourseTypeTwoModule {
    /**
     * Final and held for the module's lifetime; provideChildCourseTypeTwoView hands back this same
     * reference every time.
     */
    private final ChildCourseTypeTwoContract.View view;

    /**
     * 构建ChildCourseTypeTwoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ChildCourseTypeTwoModule(ChildCourseTypeTwoContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    ChildCourseTypeTwoContract.View provideChildCourseTypeTwoView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    ChildCourseTypeTwoContract.Model provideChildCourseTypeTwoModel(ChildCourseTypeTwoModel model) {
        return model;
    }
}
