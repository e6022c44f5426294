/*
 * Provides the CompileContract.View passed into its constructor and a CompileModel typed as
 * CompileContract.Model, both as activity-scoped bindings.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.CompileContract;
import com.norrovex.zhihui.mvp.model.CompileModel;

import dagger.Provides;

@dagger.Module
public class CompileModule {
    private CompileContract.View view;

    /**
     * 构建CompileModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CompileModule(CompileContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CompileContract.View provideCompileView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    CompileContract.Model provideCompileModel(CompileModel model) {
        return model;
    }
}
