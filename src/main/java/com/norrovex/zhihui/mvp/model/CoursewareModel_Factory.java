/*
 * Supplies CoursewareModel to Dagger through constructor injection alone. The model takes all
 * three dependencies as constructor arguments, so no members-injector step follows. get() reads
 * each provider once and builds a new model; create only wraps the three providers.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoursewareModel_Factory implements Factory<CoursewareModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public CoursewareModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * CoursewareModel stores the Gson and Application it receives as given, with no null check, so
     * a provider returning null leaves that field null.
     */
    @Override
    public CoursewareModel get() {
        return new CoursewareModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static Factory<CoursewareModel> create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new CoursewareModel_Factory(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
