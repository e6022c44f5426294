/*
 * Binds the View passed in at construction and maps ExceptionalModel onto
 * ExceptionalContract.Model, both under ActivityScope.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.ExceptionalContract;
import com.norrovex.zhihui.mvp.model.ExceptionalModel;

import dagger.Provides;

@dagger.Module
public class ExceptionalModule {
    /**
     * Returned by provideExceptionalView; assigned only in the constructor.
     */
    private ExceptionalContract.View view;

    /**
     * 构建ExceptionalModule时,将View的实现类传进来,这样当前可以提供View的实现类给Presenter
     *
     * @param view
     */
    public ExceptionalModule(ExceptionalContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ExceptionalContract.View provideExceptionalView(){
        return this.view;
    }


    /**
     * Passes the concrete model through unchanged, typed as the contract interface.
     */
    @ActivityScope
    @Provides
    ExceptionalContract.Model provideExceptionalModel(ExceptionalModel model){
        return model;
    }
}
