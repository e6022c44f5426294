/*
 * Fills CreaiveAddModel's two @Inject fields by direct assignment, either from the providers held
 * by an injector instance or from values passed to the static helpers. Direct assignment to
 * package-private fields requires this class to share the model's package.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreaiveAddModel_MembersInjector implements MembersInjector<CreaiveAddModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public CreaiveAddModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<CreaiveAddModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CreaiveAddModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Gets one Gson and one Application from the providers on each call and assigns them in that
     * order, replacing any earlier values.
     */
    @Override
    public void injectMembers(CreaiveAddModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(CreaiveAddModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(
            CreaiveAddModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
