/*
 * Dagger factory that turns the concrete TakeLessonsTabsModel from modelProvider into the
 * TakeLessonsTabsContract.Model binding. get first resolves the concrete model, then passes it
 * through provideTakeLessonsTabsModel, which returns it unchanged. A null result fails with a
 * NullPointerException. create only wraps its arguments in a new factory;
 * proxyProvideTakeLessonsTabsModel skips both the provider and the null check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.TakeLessonsTabsContract;
import com.norrovex.zhihui.mvp.model.TakeLessonsTabsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TakeLessonsTabsModule_ProvideTakeLessonsTabsModelFactory
        implements Factory<TakeLessonsTabsContract.Model> {
    private final TakeLessonsTabsModule module;

    private final Provider<TakeLessonsTabsModel> modelProvider;

    public TakeLessonsTabsModule_ProvideTakeLessonsTabsModelFactory(
            TakeLessonsTabsModule module, Provider<TakeLessonsTabsModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TakeLessonsTabsContract.Model get() {
        // modelProvider.get() runs on every get, so how often a new model is built depends on that
        // provider, not on this factory.
        return Preconditions.checkNotNull(
                module.provideTakeLessonsTabsModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TakeLessonsTabsContract.Model> create(
            TakeLessonsTabsModule module, Provider<TakeLessonsTabsModel> modelProvider) {
        return new TakeLessonsTabsModule_ProvideTakeLessonsTabsModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link TakeLessonsTabsModule#provideTakeLessonsTabsModel(TakeLessonsTabsModel)}.
     */
    public static TakeLessonsTabsContract.Model proxyProvideTakeLessonsTabsModel(
            TakeLessonsTabsModule instance, TakeLessonsTabsModel model) {
        return instance.provideTakeLessonsTabsModel(model);
    }
}
