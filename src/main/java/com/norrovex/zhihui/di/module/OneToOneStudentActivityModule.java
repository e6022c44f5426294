/*
 * Dagger module that returns the OneToOneStudentActivityContract.View given to its constructor and
 * exposes the injected OneToOneStudentActivityModel as the contract's Model, with both bindings
 * marked ActivityScope.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.OneToOneStudentActivityContract;
import com.norrovex.zhihui.mvp.model.OneToOneStudentActivityModel;

import dagger.Provides;

@dagger.Module
public class OneToOneStudentActivityModule {
    private OneToOneStudentActivityContract.View view;

    /**
     * The view can only be set here, since the module offers no setter, so it must be supplied
     * when the module is built.
     */
    public OneToOneStudentActivityModule(OneToOneStudentActivityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OneToOneStudentActivityContract.View provideOneToOneStudentActivityView() {
        return view;
    }

    @ActivityScope
    @Provides
    OneToOneStudentActivityContract.Model provideOneToOneStudentActivityModel(OneToOneStudentActivityModel model) {
        return model;
    }
}
