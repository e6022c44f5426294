/*
 * Builds RecommendationPresenter instances for Dagger from eight stored providers, one for each
 * constructor argument. The adapter and the entity list come last. The constructor and the static
 * create method only store the providers and fetch nothing. Values are pulled only inside get, so
 * every provider must be usable by the time get first runs. get passes the values positionally in
 * the order model, view, error handler, application, image loader, app manager, adapter, list, and
 * any reordering there must match the presenter's constructor.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.RecommendationContract;
import com.norrovex.zhihui.mvp.model.entity.RecomentRecyclerEntity;
import com.norrovex.zhihui.mvp.ui.adapter.RecomentRecyclerAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecommendationPresenter_Factory
        implements Factory<RecommendationPresenter> {
    private final Provider<RecommendationContract.Model> modelProvider;

    private final Provider<RecommendationContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Supplies the list adapter handed to the presenter. Whether the same instance comes back on
     * each call depends on how this provider is bound, not on this factory.
     */
    private final Provider<RecomentRecyclerAdapter> adapterProvider;

    /**
     * Supplies the entity list given to the presenter alongside the adapter. get passes the
     * provided object straight through without inspecting it.
     */
    private final Provider<List<RecomentRecyclerEntity>> listProvider;

    public RecommendationPresenter_Factory(
            Provider<RecommendationContract.Model> modelProvider,
            Provider<RecommendationContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider, Provider<RecomentRecyclerAdapter> adapterProvider,
            Provider<List<RecomentRecyclerEntity>> listProvider) {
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
    public RecommendationPresenter get() {
        return new RecommendationPresenter(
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
     * Static counterpart of the constructor. A null provider is stored as given and only fails
     * when get calls it.
     */
    public static Factory<RecommendationPresenter> create(
            Provider<RecommendationContract.Model> modelProvider,
            Provider<RecommendationContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider, Provider<RecomentRecyclerAdapter> adapterProvider,
            Provider<List<RecomentRecyclerEntity>> listProvider) {
        return new RecommendationPresenter_Factory(
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider, adapterProvider, listProvider);
    }
}
