/*
 * Binds the playback-detail screen's View and Model. The View is the instance given to the
 * constructor, and the Model is the MiniLivePlayBackDetailModel that injection builds, exposed
 * through its contract interface.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.norrovex.zhihui.mvp.contract.MiniLivePlayBackDetailContract;
import com.norrovex.zhihui.mvp.model.MiniLivePlayBackDetailModel;

import dagger.Module;
import dagger.Provides;

/**
 * {@link Module} 的使用, 将 MiniLivePlayBackDetailModel 与 {@link MiniLivePlayBackDetailContract.Model} 绑定
 */
@Module
public class MiniLivePlayBackDetailModule {
    /**
     * Set once in the constructor and returned as is by provideMiniLivePlayBackDetailView; nothing
     * in this module rejects a null view.
     */
    private final MiniLivePlayBackDetailContract.View view;

    /**
     * 构建 MiniLivePlayBackDetailModule 时,将 View 的实现类传进来,这样就可以提供 View 的实现类给 Presenter
     */
    public MiniLivePlayBackDetailModule(MiniLivePlayBackDetailContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    MiniLivePlayBackDetailContract.View provideMiniLivePlayBackDetailView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    MiniLivePlayBackDetailContract.Model provideMiniLivePlayBackDetailModel(MiniLivePlayBackDetailModel model) {
        return model;
    }
}
