/*
 * Produces CourseTypeModel for Dagger in two steps: it constructs the model with the repository
 * manager, then assigns the two injected fields through CourseTypeModel_MembersInjector. Each of
 * the three providers is queried once per get() call.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseTypeModel_Factory implements Factory<CourseTypeModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public CourseTypeModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Both fields are set after construction and before the instance is returned, so the caller
     * receives a model whose mGson and mApplication hold whatever the providers returned.
     */
    @Override
    public CourseTypeModel get() {
        CourseTypeModel instance = new CourseTypeModel(repositoryManagerProvider.get());
        CourseTypeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        CourseTypeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static Factory<CourseTypeModel> create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new CourseTypeModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Runs only the constructor step, so the returned model keeps mGson and mApplication null
     * until a members injector fills them.
     */
    public static CourseTypeModel newCourseTypeModel(IRepositoryManager repositoryManager) {
        return new CourseTypeModel(repositoryManager);
    }
}
