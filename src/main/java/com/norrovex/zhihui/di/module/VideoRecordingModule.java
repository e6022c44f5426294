/*
 * Binds the video recording screen's view and model for Dagger. The view is the instance passed to
 * the constructor, and the model is the VideoRecordingModel the graph injects, exposed as the
 * contract interface.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norrovex.zhihui.mvp.contract.VideoRecordingContract;
import com.norrovex.zhihui.mvp.model.VideoRecordingModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoRecordingModule {

    private final VideoRecordingContract.View view;

    /**
     * 构建VideoRecordingModule时,将View的实现类传进来,这样当前就可以提供View的实现类
     *
     * @param view
     */
    public VideoRecordingModule(VideoRecordingContract.View view) {
        this.view = view;
    }

    /**
     * Activity scope keeps a single instance per activity component, so every consumer shares this
     * view.
     */
    @ActivityScope
    @Provides
    VideoRecordingContract.View provideVideoRecordingView() {
        return view;
    }

    @ActivityScope
    @Provides
    VideoRecordingContract.Model provideVideoRecordingModel(VideoRecordingModel model) {
        return model;
    }
}
