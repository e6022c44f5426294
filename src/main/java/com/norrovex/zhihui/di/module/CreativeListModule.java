/*
 * Binds the CreativeListContract.Model interface to CreativeListModel, so anything asking for the
 * interface gets that class from the graph.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.CreativeListContract;
import com.norrovex.zhihui.mvp.model.CreativeListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CreativeListModule {

    @Binds
    abstract CreativeListContract.Model bindCreativeListModel(CreativeListModel model);
}
