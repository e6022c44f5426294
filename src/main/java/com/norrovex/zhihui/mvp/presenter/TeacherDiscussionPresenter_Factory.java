/*
 * A Dagger factory that builds TeacherDiscussionPresenter purely by constructor injection. It
 * stores one Provider per constructor parameter, and get() calls each provider once and passes the
 * values in parameter order, so there is no separate field-injection step. Each get() returns a
 * new presenter, whose constructor also reads the user table from the local database.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.TeacherDiscussionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeacherDiscussionPresenter_Factory implements Factory<TeacherDiscussionPresenter> {
    private final Provider<TeacherDiscussionContract.Model> modelProvider;

    private final Provider<TeacherDiscussionContract.View> rootViewProvider;

    /**
     * Named handlerProvider but filled from the errorHandlerProvider argument. It supplies the
     * RxErrorHandler.
     */
    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public TeacherDiscussionPresenter_Factory(
            Provider<TeacherDiscussionContract.Model> modelProvider,
            Provider<TeacherDiscussionContract.View> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public TeacherDiscussionPresenter get() {
        // Values must follow the constructor's parameter order. Because the six types all differ,
        // a wrong order fails to compile.
        return new TeacherDiscussionPresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Only wraps the providers. None of them is called until get() runs.
     */
    public static Factory<TeacherDiscussionPresenter> create(
            Provider<TeacherDiscussionContract.Model> modelProvider,
            Provider<TeacherDiscussionContract.View> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new TeacherDiscussionPresenter_Factory(
                modelProvider,
                rootViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
