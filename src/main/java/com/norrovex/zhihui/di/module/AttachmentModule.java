/*
 * Dagger module for the attachment screen that binds, at @ActivityScope, the view passed to its
 * constructor and the injected AttachmentModel as the AttachmentContract.Model, returning both
 * exactly as received.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.AttachmentContract;
import com.norrovex.zhihui.mvp.model.AttachmentModel;

import dagger.Provides;

@dagger.Module
public class AttachmentModule {
    private AttachmentContract.View view;

    public AttachmentModule(AttachmentContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AttachmentContract.View provideAttachmentView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AttachmentContract.Model provideAttachmentModel(AttachmentModel model) {
        return model;
    }
}
