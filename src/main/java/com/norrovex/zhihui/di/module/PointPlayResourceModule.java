/*
 * Binds the PointPlayResource View passed in at construction and maps the injected
 * PointPlayResourceModel to its contract type. Both bindings use fragment scope, so each component
 * with that scope keeps one instance of each.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.norrovex.zhihui.mvp.contract.PointPlayResourceContract;
import com.norrovex.zhihui.mvp.model.PointPlayResourceModel;

import dagger.Provides;

@dagger.Module
public class PointPlayResourceModule {
    /**
     * Assigned once in the constructor and only read afterwards.
     */
    private PointPlayResourceContract.View view;

    /**
     * 构建PointPlayResourceModule时将View的实现类传进来,这样就可以提供View的实现类给{@link Presenter}的构造函数
     *
     * @param view
     */
    public PointPlayResourceModule(PointPlayResourceContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    PointPlayResourceContract.View providePointPlayResourceView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    PointPlayResourceContract.Model providePointPlayResourceModel(PointPlayResourceModel model) {
        return model;
    }
}
