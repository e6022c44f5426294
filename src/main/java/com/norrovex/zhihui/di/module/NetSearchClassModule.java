/*
 * Dagger module that returns the NetSearchClassContract.View passed to its constructor and exposes
 * the injected NetSearchClassModel as NetSearchClassContract.Model, with both bindings marked
 * ActivityScope.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.NetSearchClassContract;
import com.norrovex.zhihui.mvp.model.NetSearchClassModel;

import dagger.Provides;

@dagger.Module
public class NetSearchClassModule {
    private NetSearchClassContract.View view;

    public NetSearchClassModule(NetSearchClassContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NetSearchClassContract.View provideNetSearchClassView() {
        return view;
    }

    @ActivityScope
    @Provides
    NetSearchClassContract.Model provideNetSearchClassModel(NetSearchClassModel model) {
        return model;
    }
}
