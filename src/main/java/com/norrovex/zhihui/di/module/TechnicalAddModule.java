/*
 * Tells Dagger to satisfy TechnicalAddContract.Model with the TechnicalAddModel from the entity
 * package, needing no module instance.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.TechnicalAddContract;
import com.norrovex.zhihui.mvp.model.entity.TechnicalAddModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TechnicalAddModule {

    @Binds
    abstract TechnicalAddContract.Model bindTechnicalAddModel(TechnicalAddModel model);
}
