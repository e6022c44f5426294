/*
 * Lets Dagger build TextModel through its constructor, holding one provider for each argument.
 * get() reads the repository manager, Gson and Application providers in that order and returns a
 * new TextModel on every call. Reuse within an activity scope does not happen in this class.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextModel_Factory implements Factory<TextModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public TextModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public TextModel get() {
        return new TextModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * Static entry point that returns the same factory typed as Factory<TextModel>. It does
     * nothing beyond calling the constructor.
     */
    public static Factory<TextModel> create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new TextModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
