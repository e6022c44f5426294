/*
 * Creates SerialCoursesCommentsPresenter instances for Dagger from eight stored providers, with
 * the adapter and the comment list as the last two. get asks every provider for a value each time
 * it runs and passes the values in constructor order. create only wraps the providers and fetches
 * nothing. newSerialCoursesCommentsPresenter bypasses the providers and calls the constructor with
 * values the caller already holds. This works because that constructor is package-private and this
 * class shares its package.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.SerialCoursesCommentsContract;
import com.norrovex.zhihui.mvp.model.entity.PointPlayCommentsEntity;
import com.norrovex.zhihui.mvp.ui.adapter.PointPlayCommentsAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SerialCoursesCommentsPresenter_Factory
        implements Factory<SerialCoursesCommentsPresenter> {
    private final Provider<SerialCoursesCommentsContract.Model> modelProvider;

    private final Provider<SerialCoursesCommentsContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Supplies the adapter on which the presenter calls loadMoreEnd, loadMoreComplete and
     * notifyDataSetChanged.
     */
    private final Provider<PointPlayCommentsAdapter> adapterProvider;

    /**
     * Supplies the list the presenter clears and refills in place. get passes the provided object
     * through unchanged.
     */
    private final Provider<List<PointPlayCommentsEntity>> listProvider;

    public SerialCoursesCommentsPresenter_Factory(
            Provider<SerialCoursesCommentsContract.Model> modelProvider,
            Provider<SerialCoursesCommentsContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider,
            Provider<PointPlayCommentsAdapter> adapterProvider,
            Provider<List<PointPlayCommentsEntity>> listProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.adapterProvider = adapterProvider;
        this.listProvider = listProvider;
    }

    @Override
    public SerialCoursesCommentsPresenter get() {
        return new SerialCoursesCommentsPresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get(),
                adapterProvider.get(),
                listProvider.get());
    }

    /**
     * Static shortcut for the constructor. Null providers are kept as given and only fail when get
     * calls them.
     */
    public static Factory<SerialCoursesCommentsPresenter> create(
            Provider<SerialCoursesCommentsContract.Model> modelProvider,
            Provider<SerialCoursesCommentsContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider,
            Provider<PointPlayCommentsAdapter> adapterProvider,
            Provider<List<PointPlayCommentsEntity>> listProvider) {
        return new SerialCoursesCommentsPresenter_Factory(
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                adapterProvider,
                listProvider);
    }

    /**
     * Builds a presenter directly from ready values. The caller chooses which adapter and list the
     * presenter will edit and notify.
     */
    public static SerialCoursesCommentsPresenter newSerialCoursesCommentsPresenter(
            SerialCoursesCommentsContract.Model model,
            SerialCoursesCommentsContract.View rootView,
            RxErrorHandler handler,
            Application application,
            ImageLoader imageLoader,
            AppManager appManager,
            PointPlayCommentsAdapter mAdapter,
            List<PointPlayCommentsEntity> mData) {
        return new SerialCoursesCommentsPresenter(
                model,
                rootView,
                handler,
                application,
                imageLoader,
                appManager,
                mAdapter,
                mData);
    }
}
