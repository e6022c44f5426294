/*
 * Creates AttachmentPresenter instances for dependency injection from six stored providers, one
 * for each constructor parameter. Providers are kept as given and read only in get(), so every
 * presenter is built from whatever each provider supplies at that moment. Each get() call yields a
 * new presenter.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.AttachmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AttachmentPresenter_Factory implements Factory<AttachmentPresenter> {
    /**
     * Keeps the provider rather than the model, so the lookup is put off until a presenter is
     * built.
     */
    private final Provider<AttachmentContract.Model> modelProvider;

    private final Provider<AttachmentContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public AttachmentPresenter_Factory(
            Provider<AttachmentContract.Model> modelProvider,
            Provider<AttachmentContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public AttachmentPresenter get() {
        // The order of these calls must match the constructor's parameters; both need the same
        // change if a dependency is added or moved.
        return new AttachmentPresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Static form of the constructor, taking the same six providers and returning the result typed
     * as a Factory.
     */
    public static Factory<AttachmentPresenter> create(
            Provider<AttachmentContract.Model> modelProvider,
            Provider<AttachmentContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new AttachmentPresenter_Factory(
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
