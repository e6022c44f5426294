package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.PointPlayerIntroFragmentContract;
import com.norrovex.zhihui.mvp.model.PointPlayerIntroFragmentModel;

import dagger.Binds;
import dagger.Module;

/** The view comes from the component builder's view(...); this binds the model. */
@Module
public abstract class PointPlayerIntroFragmentModule {
    @Binds
    abstract PointPlayerIntroFragmentContract.Model bindPointPlayerIntroFragmentModel(PointPlayerIntroFragmentModel model);
}
