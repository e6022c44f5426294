/*
 * Binds the PointPlayerPpt View passed in at construction and maps the injected
 * PointPlayerPptModel to its contract type. Both bindings use activity scope, so each component
 * with that scope reuses one instance of each.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.PointPlayerPptContract;
import com.norrovex.zhihui.mvp.model.PointPlayerPptModel;

import dagger.Provides;

@dagger.Module
public class PointPlayerPptModule {
    /**
     * Set only by the constructor; never reassigned in this class.
     */
    private PointPlayerPptContract.View view;

    /**
     * 构建PointPlayerPptModule时将View的实现类传进来,这样就可以提供View的实现类给{@link Presenter}的构造函数
     *
     * @param view
     */
    public PointPlayerPptModule(PointPlayerPptContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PointPlayerPptContract.View providePointPlayerPptView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    PointPlayerPptContract.Model providePointPlayerPptModel(PointPlayerPptModel model) {
        return model;
    }
}
