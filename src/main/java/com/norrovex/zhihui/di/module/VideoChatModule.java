/*
 * Binds VideoChatContract.Model to VideoChatModel, so Dagger injects a VideoChatModel wherever the
 * contract model is requested.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.VideoChatContract;
import com.norrovex.zhihui.mvp.model.VideoChatModel;

import dagger.Binds;

@dagger.Module
public abstract class VideoChatModule {

    @Binds
    abstract VideoChatContract.Model bindVideoChatModel(VideoChatModel model);

}
