/*
 * Builds AudioBookDetailPresenter instances from six providers. The model and view providers feed
 * the constructor, and the other four feed field injection through
 * AudioBookDetailPresenter_MembersInjector's static setters. The providers are stored at
 * construction and read on every get(), so each call returns a new presenter with all fields set.
 * newAudioBookDetailPresenter is the one path that leaves the four fields unset.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.AudioBookDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AudioBookDetailPresenter_Factory implements Factory<AudioBookDetailPresenter> {
    private final Provider<AudioBookDetailContract.Model> modelProvider;

    private final Provider<AudioBookDetailContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public AudioBookDetailPresenter_Factory(
            Provider<AudioBookDetailContract.Model> modelProvider,
            Provider<AudioBookDetailContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Constructor first, then the four setters in the order error handler, application, image
     * loader, app manager; each provider is asked for one value per call.
     */
    @Override
    public AudioBookDetailPresenter get() {
        AudioBookDetailPresenter instance = new AudioBookDetailPresenter(modelProvider.get(), rootViewProvider.get());
        AudioBookDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        AudioBookDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        AudioBookDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        AudioBookDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static shortcut equal to calling the constructor with the same six providers.
     */
    public static Factory<AudioBookDetailPresenter> create(
            Provider<AudioBookDetailContract.Model> modelProvider,
            Provider<AudioBookDetailContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new AudioBookDetailPresenter_Factory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    public static AudioBookDetailPresenter newAudioBookDetailPresenter(
            AudioBookDetailContract.Model model,
            AudioBookDetailContract.View rootView) {
        return new AudioBookDetailPresenter(model, rootView);
    }
}
