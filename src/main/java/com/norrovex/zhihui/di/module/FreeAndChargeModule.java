/*
 * Provides two activity-scoped bindings. The first is the View given to the constructor, returned
 * as is. The second exposes the FreeAndChargeModel obtained from Dagger as
 * FreeAndChargeContract.Model.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.FreeAndChargeContract;
import com.norrovex.zhihui.mvp.model.FreeAndChargeModel;

import dagger.Provides;

/**
 * 收费和免费课程
 */

@dagger.Module
public class FreeAndChargeModule {
    private FreeAndChargeContract.View view;

    /**
     * 构建FreeAndChargeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FreeAndChargeModule(FreeAndChargeContract.View view) {
        // The view is stored without a null check. A null view surfaces only when the generated
        // view factory's checkNotNull runs.
        this.view = view;
    }

    @ActivityScope
    @Provides
    FreeAndChargeContract.View provideFreeAndChargeView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    FreeAndChargeContract.Model provideFreeAndChargeModel(FreeAndChargeModel model) {
        return model;
    }
}
