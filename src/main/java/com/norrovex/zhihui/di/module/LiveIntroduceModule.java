/*
 * Binds the LiveIntroduceContract view and model into Dagger at activity scope. The presenter is
 * given the view passed in here and a Dagger-built LiveIntroduceModel behind the contract
 * interface.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.LiveIntroduceContract;
import com.norrovex.zhihui.mvp.model.LiveIntroduceModel;

import dagger.Provides;

@dagger.Module
public class LiveIntroduceModule {
    private LiveIntroduceContract.View view;

    /**
     * 构建LiveIntroduceModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LiveIntroduceModule(LiveIntroduceContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LiveIntroduceContract.View provideLiveIntroduceView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    LiveIntroduceContract.Model provideLiveIntroduceModel(LiveIntroduceModel model) {
        return model;
    }
}
