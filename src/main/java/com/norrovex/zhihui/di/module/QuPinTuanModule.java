/*
 * Binds the QuPinTuan View given at construction and maps the injected QuPinTuanModel to the
 * contract's Model type. Both bindings are activity-scoped, so each component with that scope
 * keeps one instance of each.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.QuPinTuanContract;
import com.norrovex.zhihui.mvp.model.QuPinTuanModel;

import dagger.Provides;

@dagger.Module
public class QuPinTuanModule {
    /**
     * Assigned once by the constructor and only returned afterwards.
     */
    private QuPinTuanContract.View view;

    /**
     * 构建QuPinTuanModule时将View的实现类传进来,这样就可以提供View的实现类给{@link Presenter}的构造函数
     *
     * @param view
     */
    public QuPinTuanModule(QuPinTuanContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    QuPinTuanContract.View provideQuPinTuanView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    QuPinTuanContract.Model provideQuPinTuanModel(QuPinTuanModel model) {
        return model;
    }
}
