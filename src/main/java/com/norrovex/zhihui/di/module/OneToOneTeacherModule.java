/*
 * Dagger module that returns the OneToOneTeacherContract.View passed to its constructor and
 * exposes the injected OneToOneTeacherModel as OneToOneTeacherContract.Model, with both bindings
 * marked ActivityScope.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.OneToOneTeacherContract;
import com.norrovex.zhihui.mvp.model.OneToOneTeacherModel;

import dagger.Provides;

@dagger.Module
public class OneToOneTeacherModule {
    private OneToOneTeacherContract.View view;

    public OneToOneTeacherModule(OneToOneTeacherContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OneToOneTeacherContract.View provideOneToOneTeacherView() {
        return view;
    }

    @ActivityScope
    @Provides
    OneToOneTeacherContract.Model provideOneToOneTeacherModel(OneToOneTeacherModel model) {
        return model;
    }
}
