/*
 * Binds the CreativeAddContract.Model interface to CreativeAddModel, so anything asking for the
 * interface gets that class from the graph.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.CreativeAddContract;
import com.norrovex.zhihui.mvp.model.CreativeAddModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CreativeAddModule {

    @Binds
    abstract CreativeAddContract.Model bindCreativeAddModel(CreativeAddModel model);
}
