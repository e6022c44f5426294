/*
 * Lets Dagger construct VIPBuyModel from three providers that match its constructor. Each get()
 * pulls one value from each provider and returns a new VIPBuyModel, so any sharing of one instance
 * per activity scope has to happen outside this class.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VIPBuyModel_Factory implements Factory<VIPBuyModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public VIPBuyModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * The providers are read in constructor-argument order: repository manager, Gson, then
     * Application.
     */
    @Override
    public VIPBuyModel get() {
        return new VIPBuyModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * Static counterpart to the constructor that hands back the factory as Factory<VIPBuyModel>.
     */
    public static Factory<VIPBuyModel> create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new VIPBuyModel_Factory(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
