/*
 * Satisfies TechnicalCaseContract.Model with TechnicalListModel, so anything injecting the
 * contract's Model receives a TechnicalListModel.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.TechnicalCaseContract;
import com.norrovex.zhihui.mvp.model.TechnicalListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TechnicalCaseModule {

    @Binds
    abstract TechnicalCaseContract.Model bindTechnicalListModel(TechnicalListModel model);
}
