/*
 * Supplies the View and Model of StudentLiveContract at activity scope. The View is whatever was
 * passed to the constructor, and the Model is the StudentLiveModel Dagger constructs, handed back
 * as the contract type.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.StudentLiveContract;
import com.norrovex.zhihui.mvp.model.StudentLiveModel;

import dagger.Provides;

@dagger.Module
public class StudentLiveModule {
    /**
     * Assigned only in the constructor, so every View request returns this same reference.
     */
    private StudentLiveContract.View view;

    /**
     * 构建StudentLiveModule时,将View的实现类传进来,这样就可以提供View的实现类给p层的BasePresenter
     *
     * @param view
     */
    public StudentLiveModule(StudentLiveContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StudentLiveContract.View provideStudentLiveView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    StudentLiveContract.Model provideStudentLiveModel(StudentLiveModel model) {
        // Returns its argument unchanged, which binds the concrete model to the contract.
        return model;
    }
}
