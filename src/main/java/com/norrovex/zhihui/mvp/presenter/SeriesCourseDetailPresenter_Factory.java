/*
 * Builds SeriesCourseDetailPresenter for Dagger in two steps. The constructor receives only the
 * model and view. Then values from the four remaining providers are handed to
 * SeriesCourseDetailPresenter_MembersInjector, Dagger's route for the presenter's @Inject fields.
 * get repeats both steps on each call, so a presenter is fully set up only once get returns it.
 * newSeriesCourseDetailPresenter performs just the first step.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.SeriesCourseDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SeriesCourseDetailPresenter_Factory
        implements Factory<SeriesCourseDetailPresenter> {
    private final Provider<SeriesCourseDetailContract.Model> modelProvider;

    private final Provider<SeriesCourseDetailContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public SeriesCourseDetailPresenter_Factory(
            Provider<SeriesCourseDetailContract.Model> modelProvider,
            Provider<SeriesCourseDetailContract.View> rootViewProvider,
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

    @Override
    public SeriesCourseDetailPresenter get() {
        // The instance must exist before its fields can be injected, which is why the constructor
        // cannot rely on those fields.
        SeriesCourseDetailPresenter instance =
                new SeriesCourseDetailPresenter(modelProvider.get(), rootViewProvider.get());
        // Injection runs in the order error handler, application, image loader, app manager, each
        // with a freshly requested value.
        SeriesCourseDetailPresenter_MembersInjector.injectMErrorHandler(
                instance, mErrorHandlerProvider.get());
        SeriesCourseDetailPresenter_MembersInjector.injectMApplication(
                instance, mApplicationProvider.get());
        SeriesCourseDetailPresenter_MembersInjector.injectMImageLoader(
                instance, mImageLoaderProvider.get());
        SeriesCourseDetailPresenter_MembersInjector.injectMAppManager(
                instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static shortcut for the constructor; nothing is read from the providers until get runs.
     */
    public static Factory<SeriesCourseDetailPresenter> create(
            Provider<SeriesCourseDetailContract.Model> modelProvider,
            Provider<SeriesCourseDetailContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new SeriesCourseDetailPresenter_Factory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    public static SeriesCourseDetailPresenter newSeriesCourseDetailPresenter(
            SeriesCourseDetailContract.Model model, SeriesCourseDetailContract.View rootView) {
        return new SeriesCourseDetailPresenter(model, rootView);
    }
}
