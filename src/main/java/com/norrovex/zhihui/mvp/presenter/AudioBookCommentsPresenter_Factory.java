/*
 * Builds AudioBookCommentsPresenter instances from six providers. Two of them feed the
 * constructor, and four feed field injection through the static setters of
 * AudioBookCommentsPresenter_MembersInjector. The providers are stored once and read again on
 * every get(), so each call yields a new, fully injected presenter. create wraps the constructor,
 * and newAudioBookCommentsPresenter returns a bare instance without the four fields.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.AudioBookCommentsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AudioBookCommentsPresenter_Factory implements Factory<AudioBookCommentsPresenter> {
    /**
     * The model and view providers are the only ones used for constructor arguments; the other
     * four serve field injection.
     */
    private final Provider<AudioBookCommentsContract.Model> modelProvider;

    private final Provider<AudioBookCommentsContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public AudioBookCommentsPresenter_Factory(
            Provider<AudioBookCommentsContract.Model> modelProvider,
            Provider<AudioBookCommentsContract.View> rootViewProvider,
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
     * Constructs first, then sets the four fields in a fixed order: error handler, application,
     * image loader, app manager. Each provider.get() runs once per call, so a provider that hands
     * out new objects gives each presenter its own.
     */
    @Override
    public AudioBookCommentsPresenter get() {
        AudioBookCommentsPresenter instance = new AudioBookCommentsPresenter(modelProvider.get(), rootViewProvider.get());
        AudioBookCommentsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        AudioBookCommentsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        AudioBookCommentsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        AudioBookCommentsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static shortcut that wraps the same six providers in a new factory.
     */
    public static Factory<AudioBookCommentsPresenter> create(
            Provider<AudioBookCommentsContract.Model> modelProvider,
            Provider<AudioBookCommentsContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new AudioBookCommentsPresenter_Factory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * Skips member injection, so the returned presenter's mErrorHandler, mApplication,
     * mImageLoader and mAppManager stay null until injectMembers or the static setters are
     * applied; a request made before that builds its subscriber with a null handler.
     */
    public static AudioBookCommentsPresenter newAudioBookCommentsPresenter(
            AudioBookCommentsContract.Model model,
            AudioBookCommentsContract.View rootView) {
        return new AudioBookCommentsPresenter(model, rootView);
    }
}
