/*
 * Registers the LoginWayContract view and model with Dagger under activity scope. The view is the
 * constructor argument, and the model is a Dagger-built LoginWayModel.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.LoginWayContract;
import com.norrovex.zhihui.mvp.model.LoginWayModel;

import dagger.Provides;

@dagger.Module
public class LoginWayModule {
    private LoginWayContract.View view;

    /**
     * 构建LoginWayModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LoginWayModule(LoginWayContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LoginWayContract.View provideLoginWayView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    LoginWayContract.Model provideLoginWayModel(LoginWayModel model) {
        return model;
    }
}
