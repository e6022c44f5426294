/*
 * Gives the edit-sign screen's graph its View, as passed to the constructor, and its Model,
 * obtained as EditSignModel and exposed as EditSignContract.Model, both under ActivityScope.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.EditSignContract;
import com.norrovex.zhihui.mvp.model.EditSignModel;

import dagger.Module;
import dagger.Provides;

@Module
public class EditSignModule {
    private EditSignContract.View view;

    /**
     * 构建EditSignModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public EditSignModule(EditSignContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EditSignContract.View provideEditSignView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    EditSignContract.Model provideEditSignModel(EditSignModel model) {
        return model;
    }

}
