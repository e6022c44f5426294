/*
 * Binds the View and Model contracts of SerialCoursesResorceContract at fragment scope. The View
 * is the object passed to the constructor, and the Model is whatever SerialCoursesResorceModel
 * Dagger builds, returned unchanged as the contract type.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.norrovex.zhihui.mvp.contract.SerialCoursesResorceContract;
import com.norrovex.zhihui.mvp.model.SerialCoursesResorceModel;

import dagger.Provides;

@dagger.Module
public class SerialCoursesResorceModule {
    /**
     * Assigned only in the constructor, so every View request returns this same reference.
     */
    private SerialCoursesResorceContract.View view;

    /**
     * 构建SerialCoursesResorceModule时,将View的实现类传进来,这样就可以提供View的实现类给p层的BasePresenter
     *
     * @param view
     */
    public SerialCoursesResorceModule(SerialCoursesResorceContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    SerialCoursesResorceContract.View provideSerialCoursesResorceView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    SerialCoursesResorceContract.Model provideSerialCoursesResorceModel(SerialCoursesResorceModel model) {
        // Returns its argument, so requests for the Model contract receive the concrete model that
        // Dagger constructed.
        return model;
    }
}
