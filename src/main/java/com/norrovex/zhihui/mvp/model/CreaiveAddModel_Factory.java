/*
 * Produces CreaiveAddModel for Dagger: it constructs the model with the repository manager, then
 * sets mGson and mApplication through CreaiveAddModel_MembersInjector. Each provider is asked once
 * per get().
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreaiveAddModel_Factory implements Factory<CreaiveAddModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public CreaiveAddModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * The two field assignments come after the constructor and before the return, so the model is
     * complete when handed out; reordering them relative to each other changes nothing.
     */
    @Override
    public CreaiveAddModel get() {
        CreaiveAddModel instance = new CreaiveAddModel(repositoryManagerProvider.get());
        CreaiveAddModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        CreaiveAddModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static Factory<CreaiveAddModel> create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new CreaiveAddModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Constructor step only: the result has null mGson and mApplication until injectMembers or the
     * static helpers run on it.
     */
    public static CreaiveAddModel newCreaiveAddModel(IRepositoryManager repositoryManager) {
        return new CreaiveAddModel(repositoryManager);
    }
}
