/*
 * Maps requests for PlayBackContract.Model to PlayBackModel through an abstract binding that needs
 * no module instance.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.PlayBackContract;
import com.norrovex.zhihui.mvp.model.PlayBackModel;

import dagger.Binds;

@dagger.Module
public abstract class PlayBackModule {

    @Binds
    abstract PlayBackContract.Model bindPlayBackModel(PlayBackModel model);
}
