/*
 * Dagger module that returns the MediaLibraryContract.View passed to its constructor and exposes
 * the injected MediaLibraryModel as MediaLibraryContract.Model, with both bindings marked
 * ActivityScope.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.MediaLibraryContract;
import com.norrovex.zhihui.mvp.model.MediaLibraryModel;

import dagger.Provides;

@dagger.Module
public class MediaLibraryModule {
    private MediaLibraryContract.View view;

    public MediaLibraryModule(MediaLibraryContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MediaLibraryContract.View provideMediaLibraryView() {
        return view;
    }

    @ActivityScope
    @Provides
    MediaLibraryContract.Model provideMediaLibraryModel(MediaLibraryModel model) {
        return model;
    }
}
