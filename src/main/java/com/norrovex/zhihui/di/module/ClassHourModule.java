/*
 * Binds a ClassHourContract.View supplied by the caller and a ClassHourModel, both exposed as
 * ClassHourContract types, for activity-scoped injection.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.ClassHourContract;
import com.norrovex.zhihui.mvp.model.ClassHourModel;

import dagger.Provides;

@dagger.Module
public class ClassHourModule {
    private ClassHourContract.View view;

    /**
     * 构建ClassHourModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ClassHourModule(ClassHourContract.View view) {
        // Stored so provideClassHourView can return the same instance every time the graph asks
        // for the view.
        this.view = view;
    }

    @ActivityScope
    @Provides
    ClassHourContract.View provideClassHourView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ClassHourContract.Model provideClassHourModel(ClassHourModel model) {
        return model;
    }
}
