/*
 * Wires the file-display screen: the View from the constructor and a FileDisplayModel from the
 * graph, exposed as FileDisplayContract.View and FileDisplayContract.Model under ActivityScope.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.FileDisplayContract;
import com.norrovex.zhihui.mvp.model.FileDisplayModel;

import dagger.Module;
import dagger.Provides;

@Module
public class FileDisplayModule {
    private FileDisplayContract.View view;

    /**
     * 构建FileDisplayModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public FileDisplayModule(FileDisplayContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FileDisplayContract.View provideFileDisplayView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    FileDisplayContract.Model provideFileDisplayModel(FileDisplayModel model) {
        return model;
    }

}
