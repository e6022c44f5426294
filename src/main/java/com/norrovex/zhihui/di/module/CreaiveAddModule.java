/*
 * Binds the CreaiveAddContract.Model interface to CreaiveAddModel, so anything asking for the
 * interface gets that class from the graph.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.CreaiveAddContract;
import com.norrovex.zhihui.mvp.model.CreaiveAddModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CreaiveAddModule {

    @Binds
    abstract CreaiveAddContract.Model bindCreaiveAddModel(CreaiveAddModel model);
}
