/*
 * A Dagger factory for TakeLessonsTabsPresenter that combines constructor injection with field
 * injection. It holds one Provider per dependency. get() pulls the four constructor arguments,
 * builds the presenter, then fills its four injected fields through the static methods of
 * TakeLessonsTabsPresenter_MembersInjector. Each get() calls every provider again, so whether
 * instances are shared depends on how those providers are scoped.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.TakeLessonsTabsContract;
import com.norrovex.zhihui.mvp.model.entity.CourseTypeCourseEntity;
import com.norrovex.zhihui.mvp.ui.adapter.CourseTypeCourseAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TakeLessonsTabsPresenter_Factory implements Factory<TakeLessonsTabsPresenter> {
    /**
     * The first four providers feed the constructor. The last four feed the fields that are
     * assigned after construction.
     */
    private final Provider<TakeLessonsTabsContract.Model> modelProvider;
    private final Provider<TakeLessonsTabsContract.View> rootViewProvider;
    private final Provider<List<CourseTypeCourseEntity>> dataProvider;
    private final Provider<CourseTypeCourseAdapter> adapterProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public TakeLessonsTabsPresenter_Factory(Provider<TakeLessonsTabsContract.Model> modelProvider, Provider<TakeLessonsTabsContract.View> rootViewProvider, Provider<List<CourseTypeCourseEntity>> dataProvider, Provider<CourseTypeCourseAdapter> adapterProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.dataProvider = dataProvider;
        this.adapterProvider = adapterProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public TakeLessonsTabsPresenter get() {
        // Arguments follow the constructor's order: model, view, list, adapter. Mismatched types
        // here fail to compile.
        TakeLessonsTabsPresenter result = new TakeLessonsTabsPresenter(modelProvider.get(), rootViewProvider.get(), dataProvider.get(), adapterProvider.get());
        // The fields are written only after the constructor has returned, in the order error
        // handler, application, image loader, app manager.
        TakeLessonsTabsPresenter_MembersInjector.injectMErrorHandler(result, mErrorHandlerProvider.get());
        TakeLessonsTabsPresenter_MembersInjector.injectMApplication(result, mApplicationProvider.get());
        TakeLessonsTabsPresenter_MembersInjector.injectMImageLoader(result, mImageLoaderProvider.get());
        TakeLessonsTabsPresenter_MembersInjector.injectMAppManager(result, mAppManagerProvider.get());
        return result;
    }

    /**
     * Only wraps the given providers. None of them is called until get() runs.
     */
    public static Factory<TakeLessonsTabsPresenter> create(Provider<TakeLessonsTabsContract.Model> modelProvider, Provider<TakeLessonsTabsContract.View> rootViewProvider, Provider<List<CourseTypeCourseEntity>> dataProvider, Provider<CourseTypeCourseAdapter> adapterProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new TakeLessonsTabsPresenter_Factory(modelProvider, rootViewProvider, dataProvider, adapterProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Proxies {@link TakeLessonsTabsPresenter#TakeLessonsTabsPresenter(TakeLessonsTabsContract.Model, TakeLessonsTabsContract.View, List, CourseTypeCourseAdapter)}
     */
    public static TakeLessonsTabsPresenter newTakeLessonsTabsPresenter(TakeLessonsTabsContract.Model model, TakeLessonsTabsContract.View rootView, List<CourseTypeCourseEntity> data, CourseTypeCourseAdapter adapter) {
        // Builds the presenter without field injection, so its error handler, application, image
        // loader and app manager stay null until something else assigns them.
        return new TakeLessonsTabsPresenter(model, rootView, data, adapter);
    }
}
