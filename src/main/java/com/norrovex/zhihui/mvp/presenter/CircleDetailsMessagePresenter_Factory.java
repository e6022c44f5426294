/*
 * Supplies CircleDetailsMessagePresenter instances for dependency injection, holding one provider
 * for each of the presenter's six constructor arguments. Nothing is resolved when the factory is
 * built. Each get() call asks every provider for a value and constructs a new presenter from them.
 * create() returns the same kind of factory for the given providers.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.CircleDetailsMessageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleDetailsMessagePresenter_Factory implements Factory<CircleDetailsMessagePresenter> {
    /**
     * A provider of the model that is queried afresh on each get(), so the factory itself fixes no
     * model instance.
     */
    private final Provider<CircleDetailsMessageContract.Model> modelProvider;

    private final Provider<CircleDetailsMessageContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public CircleDetailsMessagePresenter_Factory(
            Provider<CircleDetailsMessageContract.Model> modelProvider,
            Provider<CircleDetailsMessageContract.View> rootViewProvider,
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
    public CircleDetailsMessagePresenter get() {
        // The provider values are passed in constructor order, with the view after the model and
        // the handler after the view; this call and the constructor must change together.
        return new CircleDetailsMessagePresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Static counterpart of the constructor, returning the factory typed as
     * Factory<CircleDetailsMessagePresenter>.
     */
    public static Factory<CircleDetailsMessagePresenter> create(
            Provider<CircleDetailsMessageContract.Model> modelProvider,
            Provider<CircleDetailsMessageContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new CircleDetailsMessagePresenter_Factory(
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
