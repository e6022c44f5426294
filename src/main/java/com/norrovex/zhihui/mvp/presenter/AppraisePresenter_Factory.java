/*
 * Builds AppraisePresenter instances for dependency injection from six providers, one for each
 * constructor argument. The providers are stored as given and only queried inside get(), so each
 * dependency is resolved at the moment a presenter is built. Every get() call constructs a new
 * presenter. create() is a static way to obtain the same factory.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.AppraiseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppraisePresenter_Factory implements Factory<AppraisePresenter> {
    /**
     * Holds a provider rather than a model, so which model instance a presenter gets is decided
     * only when get() runs.
     */
    private final Provider<AppraiseContract.Model> modelProvider;

    private final Provider<AppraiseContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public AppraisePresenter_Factory(
            Provider<AppraiseContract.Model> modelProvider,
            Provider<AppraiseContract.View> rootViewProvider,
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
    public AppraisePresenter get() {
        // Arguments are taken in the constructor's parameter order; adding or reordering a
        // constructor parameter requires changing this call and the fields to match.
        return new AppraisePresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Returns a factory identical to one built by calling the constructor directly with the same
     * six providers.
     */
    public static Factory<AppraisePresenter> create(
            Provider<AppraiseContract.Model> modelProvider,
            Provider<AppraiseContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new AppraisePresenter_Factory(
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
