/*
 * Dagger module that returns the NickNameUploadContract.View passed to its constructor and exposes
 * the injected NickNameUploadModel as NickNameUploadContract.Model, with both bindings marked
 * ActivityScope.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.NickNameUploadContract;
import com.norrovex.zhihui.mvp.model.NickNameUploadModel;

import dagger.Provides;

@dagger.Module
public class NickNameUploadModule {
    private NickNameUploadContract.View view;

    public NickNameUploadModule(NickNameUploadContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NickNameUploadContract.View provideNickNameUploadView() {
        return view;
    }

    @ActivityScope
    @Provides
    NickNameUploadContract.Model provideNickNameUploadModel(NickNameUploadModel model) {
        return model;
    }
}
