/*
 * Binds the OnlineUserContract types per fragment scope, returning the constructor's view as the
 * View and the injected OnlineUserModel as the Model.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.norrovex.zhihui.mvp.contract.OnlineUserContract;
import com.norrovex.zhihui.mvp.model.OnlineUserModel;

import dagger.Provides;

@dagger.Module
public class OnlineUserModule {
    /**
     * Fixed at construction; each view request returns this same reference.
     */
    private final OnlineUserContract.View view;

    public OnlineUserModule(OnlineUserContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    OnlineUserContract.View provideOnlineUserView(){
        return this.view;
    }

    @FragmentScope
    @Provides
    OnlineUserContract.Model provideOnlineUserModel(OnlineUserModel model){
        return model;
    }
}
