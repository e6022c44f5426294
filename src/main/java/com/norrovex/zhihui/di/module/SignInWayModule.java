/*
 * Supplies the View and Model of SignInWayContract at activity scope. The View is the object given
 * to the constructor, and the Model is the SignInWayModel Dagger constructs, returned as the
 * contract type.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.SignInWayContract;
import com.norrovex.zhihui.mvp.model.SignInWayModel;

import dagger.Provides;

@dagger.Module
public class SignInWayModule {
    /**
     * Set only by the constructor and returned by every View request.
     */
    private SignInWayContract.View view;

    /**
     * 构建SignInWayModule时,将View的实现类传进来,这样就可以提供View的实现类给p层的BasePresenter
     *
     * @param view
     */
    public SignInWayModule(SignInWayContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SignInWayContract.View provideSignInWayView() {
        // If this is null, the matching factory throws on injection.
        return this.view;
    }

    @ActivityScope
    @Provides
    SignInWayContract.Model provideSignInWayModel(SignInWayModel model) {
        return model;
    }
}
