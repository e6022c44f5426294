/*
 * Provides the password screen's View, supplied at construction, and maps UploadPasswordModel onto
 * UploadPasswordContract.Model. Both bindings are activity-scoped, so a single component reuses
 * each instance.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.UploadPasswordContract;
import com.norrovex.zhihui.mvp.model.UploadPasswordModel;

import dagger.Module;
import dagger.Provides;

@Module
public class UploadPasswordModule {
    private final UploadPasswordContract.View view;

    public UploadPasswordModule(UploadPasswordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UploadPasswordContract.View provideUploadPasswordView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    UploadPasswordContract.Model provideUploadPasswordModel(UploadPasswordModel model) {
        return model;
    }
}
