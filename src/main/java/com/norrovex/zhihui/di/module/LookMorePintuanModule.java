/*
 * Binds the LookMorePintuanContract view and model into Dagger at activity scope, so the presenter
 * sees the view given to the constructor and a Dagger-built LookMorePintuanModel only through
 * contract types.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.LookMorePintuanContract;
import com.norrovex.zhihui.mvp.model.LookMorePintuanModel;

import dagger.Provides;

@dagger.Module
public class LookMorePintuanModule {
    private LookMorePintuanContract.View view;

    /**
     * 构建LookMorePintuanModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LookMorePintuanModule(LookMorePintuanContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LookMorePintuanContract.View provideLookMorePintuanView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    LookMorePintuanContract.Model provideLookMorePintuanModel(LookMorePintuanModel model) {
        return model;
    }
}
